/*
 * Plays one of a fixed list of internet radio streams chosen in a spinner, using a Media3
 * ExoPlayer built once in onCreate. The names and urls arrays are parallel, so the spinner
 * position picks both the label and the stream. The button either pauses the player or loads the
 * selected stream from scratch. A player listener sets the status text and button label from the
 * player's real state. The player is paused in onStop, then released and set to null in onDestroy.
 */
package com.solrodor.link.radio;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import com.solrodor.link.R;

public class RadioPlayerActivity extends AppCompatActivity {

    private Spinner spStations;
    private Button btnPlayPause;
    private TextView tvStatus;
    private ExoPlayer player;

    // --- Station labels shown in the Spinner ---
    private final String[] names = new String[] {
            // Arabic
            "Radio Maroc International",
            "Medi 1",
            "Hit Radio",
            "Radio Mars",
            "Radio Aswat",
            "Chada FM",

            // English
            "KEXP Seattle",
            "KCRW Eclectic 24",
            "NPR News",
            "SomaFM Groove Salad",
            "Radio Paradise",

            // Spanish
            "Cadena SER",
            "Los 40 Principales",
            "Cadena COPE",
            "Kiss FM Espa\u00f1a",
            "Onda Cero"
    };

    // --- Stream URLs, same order as names ---
    private final String[] urls = new String[] {
            // Arabic (Morocco)
            // Radio Maroc International
            "https://streamingv2.shoutcast.com/Radio-Maroc",
            // Medi 1
            "https://icecast.medi1.com/medi1",
            // Hit Radio
            "https://hitradio-maroc.ice.infomaniak.ch/hitradio-maroc-128.mp3",
            // Radio Mars
            "https://radiomars.ice.infomaniak.ch/radiomars-128.mp3",
            // Radio Aswat
            "https://aswat.ice.infomaniak.ch/aswat-48.mp3",
            // Chada FM
            "https://chadafm.ice.infomaniak.ch/chadafm-128.mp3",

            // English (US/General)
            // KEXP Seattle
            "https://kexp-mp3-128.streamguys1.com/kexp128.mp3",
            // KCRW Eclectic 24
            "https://kcrw.streamguys1.com/kcrw_192k_mp3_e24",
            // NPR News
            "https://npr-ice.streamguys1.com/live.mp3",
            // SomaFM Groove Salad (MP3 128k)
            "https://ice1.somafm.com/groovesalad-128-mp3",
            // Radio Paradise (MP3 192k)
            "https://stream.radioparadise.com/mp3-192",

            // Spanish (Spain)
            // Cadena SER
            "https://playerservices.streamtheworld.com/api/livestream-redirect/CADENASER.mp3",
            // Los 40 Principales
            "https://playerservices.streamtheworld.com/api/livestream-redirect/LOS40.mp3",
            // Cadena COPE
            "https://playerservices.streamtheworld.com/api/livestream-redirect/COPE.mp3",
            // Kiss FM Espa\u00f1a
            "https://kissfm.kissfmradio.cires21.com/kissfm.mp3",
            // Onda Cero
            "https://playerservices.streamtheworld.com/api/livestream-redirect/ONDA_CERO.mp3"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_radio_player);

        spStations   = findViewById(R.id.spStations);
        btnPlayPause = findViewById(R.id.btnPlayPause);
        tvStatus     = findViewById(R.id.tvStatus);

        // Spinner adapter
        spStations.setAdapter(new ArrayAdapter<>(
                this, android.R.layout.simple_spinner_dropdown_item, names));

        // HTTP data source with custom user agent and cross-protocol redirects
        DefaultHttpDataSource.Factory httpDsFactory =
                new DefaultHttpDataSource.Factory()
                        .setUserAgent("MyRadio/1.0 (Android)")
                        .setAllowCrossProtocolRedirects(true);

        // Combine file + http sources
        DefaultDataSource.Factory dataSourceFactory =
                new DefaultDataSource.Factory(this, httpDsFactory);

        // Build ExoPlayer
        player = new ExoPlayer.Builder(this)
                .setMediaSourceFactory(new DefaultMediaSourceFactory(dataSourceFactory))
                .build();

        // Basic audio attrs + pause on focus loss
        player.setAudioAttributes(
                new AudioAttributes.Builder()
                        .setUsage(C.USAGE_MEDIA)
                        .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
                        .build(),
                /* handleAudioFocus= */ true
        );

        // Player listener to reflect actual state
        player.addListener(new Player.Listener() {
            // IDLE is not handled, so after an error the text set by onPlayerError stays. READY
            // covers both a stream that is playing and one that is loaded but paused, so the text
            // there depends on isPlaying.
            @Override
            public void onPlaybackStateChanged(int state) {
                if (state == Player.STATE_BUFFERING) {
                    tvStatus.setText("Buffering\u2026");
                } else if (state == Player.STATE_READY) {
                    tvStatus.setText(player.isPlaying() ? "Playing" : "Paused");
                } else if (state == Player.STATE_ENDED) {
                    tvStatus.setText("Ended");
                }
                // Each callback refreshes the button, so its label follows the player even when a
                // change does not come from the button, such as a loss of audio focus.
                refreshButton();
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                // A pause or a loss of audio focus keeps the state READY, so it arrives only here.
                if (player.getPlaybackState() == Player.STATE_READY) {
                    tvStatus.setText(isPlaying ? "Playing" : "Paused");
                }
                refreshButton();
            }

            // After an error the player must be prepared again; play does that when Play is next
            // pressed, so no retry happens here.
            @Override
            public void onPlayerError(PlaybackException error) {
                tvStatus.setText("Error");
                Toast.makeText(RadioPlayerActivity.this,
                        "Playback error: " + error.getMessage(),
                        Toast.LENGTH_LONG).show();
                refreshButton();
            }
        });

        // Play/Pause logic
        btnPlayPause.setOnClickListener(v -> {
            // Pausing keeps the loaded item. Any press while not playing, including one after a
            // pause, goes through play and reloads the selected station from its default position
            // instead of continuing where it was paused.
            if (player.isPlaying()) {
                player.pause();
            } else {
                // The position indexes both parallel arrays, so names and urls must keep the same
                // length and order.
                int i = spStations.getSelectedItemPosition();
                play(urls[i], names[i]);
            }
            // Right after play() the player is usually still buffering, so isPlaying is false and
            // the label stays Play. The listener's onIsPlayingChanged switches it to Pause later.
            refreshButton();
        });
    }

    // Prepare + play selected station
    private void play(String url, String name) {
        tvStatus.setText("Loading: " + name);
        MediaItem item = MediaItem.fromUri(url);
        // setMediaItem replaces whatever was loaded, so switching stations needs no explicit stop.
        // prepare starts loading, and play makes audio start once enough is buffered.
        player.setMediaItem(item);
        player.prepare();
        player.play();
        // Status will update via listener
    }

    private void refreshButton() {
        // The null check covers calls made after onDestroy has released and cleared the player.
        btnPlayPause.setText((player != null && player.isPlaying()) ? "Pause" : "Play");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops audio once the activity is no longer visible; nothing in this class restarts it,
        // so the user presses Play again.
        if (player != null) player.pause();
        refreshButton();
    }

    @Override
    protected void onDestroy() {
        // Release frees the player's resources. Clearing the field afterwards keeps refreshButton
        // from touching a released player.
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }
}
