/*
 * Checks, under Robolectric, that two InfoActivity classes of the same simple name, one in the
 * root package and one in activities, both show the activity_info layout. For each, the content
 * frame's first child binds as ActivityInfoBinding, its root has id main, and its imageView holds
 * a drawable.
 */
package com.solrodor.link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ViewGroup;

import com.solrodor.link.databinding.ActivityInfoBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest {

    @Test
    public void bothInfoActivitiesShowTheManual() {
        for (Class<? extends android.app.Activity> type : java.util.List.of(
                InfoActivity.class, com.solrodor.link.activities.InfoActivity.class)) {
            android.app.Activity activity = Robolectric.buildActivity(type).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            ActivityInfoBinding binding = ActivityInfoBinding.bind(content.getChildAt(0));
            assertEquals(R.id.main, binding.getRoot().getId());
            assertNotNull(binding.imageView.getDrawable());
        }
    }
}
