/*
 * Robolectric tests that launch SplashActivity from the manifest's launcher intent, let the
 * two-second delay pass on the main looper, and check where the splash goes. Before launch, the
 * connectivity shadow is set to give no network or a disconnected one. The no-connection dialog's
 * buttons are then clicked to check retry and exit.
 */
package com.solbevex.allsocialnetworksinoneapp2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final ConnectivityManager connectivity =
            (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

    /** Starts the manifest's launcher activity as the device does and waits out the splash. */
    private SplashActivity launch() {
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails if the manifest's launcher is ever another activity.
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Running the looper two seconds ahead fires the splash's delayed runnable, and any
        // shorter time leaves it queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return splash;
    }

    private static void assertOpensStartActivity(SplashActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        // isFinishing shows that the splash closes itself once it has moved on.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void launchWithConnectionReachesStartScreen() {
        SplashActivity splash = launch();
        assertOpensStartActivity(splash);

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The started intent is turned into a real StartActivity, checking the whole path to the
        // first screen.
        StartActivity start = Robolectric.buildActivity(StartActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // One child means the native ad loaded: the stub posts its loaded callback, which the idle
        // above ran.
        assertEquals(1, ((LinearLayout) start.findViewById(R.id.native_ad_container)).getChildCount());
    }

    @Test
    public void withoutConnectionDialogRetriesOnceConnectionIsBack() {
        // The default connected info is kept so it can be put back before retry.
        NetworkInfo connected = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashActivity splash = launch();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // The network comes back before retry, so the recheck can pass.
        shadowOf(connectivity).setActiveNetworkInfo(connected);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Retry posts its runnable, which only runs when the looper idles.
        shadowOf(Looper.getMainLooper()).idle();
        assertOpensStartActivity(splash);
    }

    @Test
    public void disconnectedNetworkDialogExitFinishes() {
        // A network that exists but is disconnected exercises the isConnected check rather than
        // the null check.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.DISCONNECTED));
        SplashActivity splash = launch();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }
}
