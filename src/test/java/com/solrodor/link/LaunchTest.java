/*
 * Drives SplashActivity and AppClass.canContinue through Robolectric's shadows. With a connection,
 * the splash waits two seconds, then starts MainActivity and finishes. Without one, it starts
 * GoOutActivity at once. canContinue is true only for an active network that is connected, and
 * each test sets that network through the ConnectivityManager shadow held in a field.
 */
package com.solrodor.link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * Taken from the application once per test instance; what its shadow's setActiveNetworkInfo
     * sets is what canContinue reads.
     */
    private final ConnectivityManager connectivity =
            RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);

    @Test
    public void splashOpensMainActivityAfterTwoSeconds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // After 1900 ms nothing has started yet, and the next 100 ms reaches the 2000 ms mark, so
        // the start falls after 1900 ms and by 2000 ms.
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());

        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withoutConnectionGoOutActivityOpensAtOnce() {
        // A null active network makes canContinue false, and the splash then starts GoOutActivity
        // without any wait on the looper.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(GoOutActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        GoOutActivity goOut = Robolectric.buildActivity(GoOutActivity.class, next).setup().get();
        // Reads the first child under the content frame as a TextView, so the cast fails if that
        // layout's root stops being one.
        TextView text = (TextView) ((ViewGroup) goOut.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(text.getText().toString().contains("without an internet connection"));
    }

    @Test
    public void canContinueOnlyWithAConnectedActiveNetwork() {
        // The default network Robolectric reports counts as connected, so the first check is true.
        assertTrue(AppClass.canContinue(RuntimeEnvironment.getApplication()));

        // A Wi-Fi network that exists but is DISCONNECTED: it is not null, yet isConnected is
        // false, and that alone makes canContinue false.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.DISCONNECTED));
        assertFalse(AppClass.canContinue(RuntimeEnvironment.getApplication()));

        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(AppClass.canContinue(RuntimeEnvironment.getApplication()));
    }
}
