package com.solrodor.link.radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.solrodor.link.Https;
import com.solrodor.link.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class RadioPlayerActivityTest {

    @Before
    public void servers() {
        // No stream server answers: every request is refused.
        Https.install();
    }

    /** Lets time pass for the player's threads, which retry before they give up. */
    private static void awaitStatus(TextView status, String text) throws InterruptedException {
        for (int i = 0; i < 600 && !status.getText().toString().equals(text); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertEquals(text, status.getText().toString());
    }

    @Test
    public void playLoadsTheSelectedStationAndShowsThePlayersError() throws Exception {
        ActivityController<RadioPlayerActivity> controller =
                Robolectric.buildActivity(RadioPlayerActivity.class).setup();
        RadioPlayerActivity activity = controller.get();
        Spinner stations = activity.findViewById(R.id.spStations);
        Button playPause = activity.findViewById(R.id.btnPlayPause);
        TextView status = activity.findViewById(R.id.tvStatus);
        assertEquals(16, stations.getAdapter().getCount());
        assertEquals("Radio Maroc International", stations.getSelectedItem());

        stations.setSelection(6);
        playPause.performClick();
        // "Loading: KEXP Seattle" gives way at once to the player's own state.
        assertEquals("Buffering\u2026", status.getText().toString());
        assertEquals("Play", playPause.getText().toString());

        awaitStatus(status, "Error");
        assertEquals("https://kexp-mp3-128.streamguys1.com/kexp128.mp3", Https.lastUrl());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Playback error: "));
        assertEquals("Play", playPause.getText().toString());

        controller.pause().stop().destroy();
        assertEquals("Play", playPause.getText().toString());
    }
}
