/*
 * Robolectric tests for StartActivity: its images, banner and native ad, the start, rate and share
 * buttons, the interstitial path to the grid, and the exit dialog shown on back. The ad stubs
 * answer loads with a posted callback, so the main looper is idled after setup and again before
 * each started intent is read. The store constants and the two static helpers are shared with
 * MainActivityTest, whose menu must give the same links.
 */
package com.solbevex.allsocialnetworksinoneapp2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.listeners.StartInterstitialListener;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    private static final String PACKAGE = "com.solbevex.allsocialnetworksinoneapp2019";
    /**
     * Both links end with the package name, and WEB_STORE matches the link ShareClickListener
     * builds from getPackageName.
     */
    static final String MARKET = "market://details?id=" + PACKAGE;
    static final String WEB_STORE = "http://play.google.com/store/apps/details?id=" + PACKAGE;

    private final StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();

    {
        // Runs the ads' posted loaded callbacks so their views are in place before any test looks
        // at them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent nextStarted() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private void assertOpened(Class<?> expected) {
        assertEquals(expected.getName(), nextStarted().getComponent().getClassName());
    }

    /** From now on only the web store page has an app to take it, as on a device with no store. */
    static void leaveOnlyTheWebStore() {
        Application app = RuntimeEnvironment.getApplication();
        // With activity checking on, an intent that nothing resolves fails to start. Only the web
        // store view intent is given a target below, so the market link fails.
        shadowOf(app).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        // Any package and class name will do, since it only has to resolve.
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(WEB_STORE)), browser);
    }

    static void assertSharesStoreLink(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the send intent as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(WEB_STORE, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void startScreenShowsImagesBannerAndExitAd() {
        for (int id : new int[]{R.id.start, R.id.rate, R.id.share}) {
            assertNotNull(((ImageView) activity.findViewById(id)).getDrawable());
        }
        LinearLayout banner = activity.findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof AdView);

        LinearLayout nativeAd = activity.findViewById(R.id.native_ad_container);
        assertEquals(1, nativeAd.getChildCount());
        // Shows that the native ad layout was inflated into the container.
        assertNotNull(nativeAd.getChildAt(0).findViewById(R.id.native_ad_call_to_action));
        LinearLayout adChoices = activity.findViewById(R.id.ad_choices_container);
        assertTrue(adChoices.getChildAt(0) instanceof AdChoicesView);
    }

    @Test
    public void startOpensTheGrid() {
        activity.findViewById(R.id.start).performClick();
        assertOpened(MainActivity.class);
    }

    @Test
    public void interstitialOpensTheGridOnDismissalAndOnLoadError() {
        // 0 % 1 is 0: the ad always loads.
        assertTrue(activity.maybeShowRandomAd(0, 1));
        // The stub interstitial reports loaded when the looper idles and is dismissed as soon as
        // it is shown, which leads to the grid.
        assertOpened(MainActivity.class);

        // A load error must also move on to the grid rather than leave the user on the start
        // screen.
        new StartInterstitialListener(activity).onError(StartActivity.getRandomAd(activity), new AdError("No fill"));
        assertOpened(MainActivity.class);
    }

    @Test
    public void rateOpensStoreThenFallsBackToWebPage() {
        activity.findViewById(R.id.rate).performClick();
        assertEquals(Uri.parse(MARKET), nextStarted().getData());

        activity.onBackPressed();
        // The exit dialog is opened before the store change, so its rate button is also checked
        // under the new state.
        Dialog dialog = ShadowDialog.getLatestDialog();
        leaveOnlyTheWebStore();
        activity.findViewById(R.id.rate).performClick();
        assertEquals(Uri.parse(WEB_STORE), nextStarted().getData());
        dialog.findViewById(R.id.rate).performClick();
        assertEquals(Uri.parse(WEB_STORE), nextStarted().getData());
    }

    @Test
    public void shareStartsChooserForStoreLink() {
        activity.findViewById(R.id.share).performClick();
        assertSharesStoreLink(nextStarted());
    }

    @Test
    public void backShowsExitDialogWithAdAndButtons() {
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(1, ((LinearLayout) dialog.findViewById(R.id.native_ad_container)).getChildCount());

        dialog.findViewById(R.id.rate).performClick();
        assertEquals(Uri.parse(MARKET), nextStarted().getData());

        // Exit only closes the dialog, and the activity stays open.
        dialog.findViewById(R.id.exit).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // The yes button is what finishes the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes1).performClick();
        assertTrue(activity.isFinishing());
    }
}
