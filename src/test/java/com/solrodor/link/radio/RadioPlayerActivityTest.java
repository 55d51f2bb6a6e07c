package com.solrodor.link.radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioManager;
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
import org.robolectric.shadows.ShadowAudioManager;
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

    /**
     * Two minutes of 8 kHz A-law WAV, longer than the waits below let pass. No decoder is there
     * for it, so the player keeps time by its clock alone. Every byte is below 0x80, so it is
     * served as text.
     */
    private static String twoMinutesOfWav() {
        return "RIFF\u0024\0\u000f\0WAVEfmt \u0010\0\0\0\u0006\0\u0001\0\u0040\u001f\0\0"
                + "\u0040\u001f\0\0\u0001\0\u0008\0data\0\0\u000f\0" + new String(new char[0x0f0000]);
    }

    @Test
    public void pauseOrLostAudioFocusShowsPaused() throws Exception {
        Https.answer(twoMinutesOfWav());
        RadioPlayerActivity activity = Robolectric.buildActivity(RadioPlayerActivity.class).setup().get();
        Button playPause = activity.findViewById(R.id.btnPlayPause);
        TextView status = activity.findViewById(R.id.tvStatus);

        playPause.performClick();
        awaitStatus(status, "Playing");
        assertEquals("Pause", playPause.getText().toString());
        playPause.performClick();
        awaitStatus(status, "Paused");
        assertEquals("Play", playPause.getText().toString());

        // Another app takes the audio focus for a while.
        playPause.performClick();
        awaitStatus(status, "Playing");
        ShadowAudioManager.AudioFocusRequest focus =
                shadowOf(activity.getSystemService(AudioManager.class)).getLastAudioFocusRequest();
        // Android calls the listener on the handler the player gave with it.
        focus.audioFocusRequest.getOnAudioFocusChangeListenerHandler().post(() ->
                focus.listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT));
        awaitStatus(status, "Paused");
        assertEquals("Play", playPause.getText().toString());
    }
}
