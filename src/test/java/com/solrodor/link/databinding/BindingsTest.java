/*
 * Inflates each generated view binding and checks that its root view carries the id its layout
 * gives it. One LayoutInflater taken from a set-up SettingsActivity serves every binding. The
 * radio player binding is checked instead by requiring that its title view be a direct child of
 * the root.
 */
package com.solrodor.link.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;

import com.solrodor.link.R;
import com.solrodor.link.activities.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingBindsItsLayout() {
        // An inflater from an activity uses that activity's theme, which the layouts may need to
        // inflate.
        LayoutInflater inflater = LayoutInflater.from(
                Robolectric.buildActivity(SettingsActivity.class).setup().get());

        ActivityInfoBinding info = ActivityInfoBinding.inflate(inflater);
        assertEquals(R.id.main, info.getRoot().getId());
        ActivityLoadCarsModelsBinding loadCars = ActivityLoadCarsModelsBinding.inflate(inflater);
        assertEquals(R.id.activity_mhl, loadCars.getRoot().getId());
        ActivityMaintenanceBinding maintenance = ActivityMaintenanceBinding.inflate(inflater);
        assertEquals(R.id.activity_maintenance, maintenance.getRoot().getId());
        ActivityMaintenanceReportBinding report = ActivityMaintenanceReportBinding.inflate(inflater);
        assertEquals(R.id.activity_maintenance_report, report.getRoot().getId());
        ActivityMyGarageBinding garage = ActivityMyGarageBinding.inflate(inflater);
        assertEquals(R.id.activity_my_garage, garage.getRoot().getId());
        ActivityRadioListBinding radios = ActivityRadioListBinding.inflate(inflater);
        assertEquals(R.id.listRadios, radios.getRoot().getId());
        ActivityRadioPlayerBinding player = ActivityRadioPlayerBinding.inflate(inflater);
        // assertSame compares identity, so tvTitle must sit directly under the root and not inside
        // a nested group.
        assertSame(player.tvTitle.getParent(), player.getRoot());
    }
}
