/*
 * Robolectric tests for Browser, each opening a fresh instance on the GOOGLE label the way a tap
 * in the grid does. Since no page really loads, they drive the WebView's client, chrome client,
 * touch listener, pull-to-refresh listener and options menu directly. They then read back what the
 * shadows recorded: loaded URLs, reload and history calls, started intents and toasts. Two local
 * fakes feed the file chooser, and one shadow class takes the place of the device's parsing of a
 * chooser result.
 */
package com.solbevex.allsocialnetworksinoneapp2019;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BrowserTest {

    /** Opens the browser the way CategoryClickListener does. */
    private static Browser open(String label) {
        // The cat extra carries the grid label, and Browser picks the page from it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Browser.class).putExtra("cat", label);
        // setup runs create, start and resume, so the WebView and its clients are attached before
        // any test reads them.
        return Robolectric.buildActivity(Browser.class, intent).setup().get();
    }

    /**
     * JUnit makes a new instance for each test, so every test starts with its own browser and an
     * empty history.
     */
    private final Browser browser = open("GOOGLE");
    private final WebView webView = browser.findViewById(R.id.wv1);

    @Test
    public void labelLoadsItsPage() {
        assertEquals("https://www.google.com/", shadowOf(webView).getLastLoadedUrl());
        assertEquals("https://vine.co/", shadowOf(open("VINE").webView).getLastLoadedUrl());
        // A label with no page loads nothing, so the shadow has no URL.
        assertNull(shadowOf(open("NO SUCH SITE").webView).getLastLoadedUrl());
    }

    @Test
    public void progressShowsWhileLoadingAndWebLinksStayInside() {
        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onPageStarted(webView, "https://www.google.com/", null);
        assertEquals(View.VISIBLE, browser.progressBar.getVisibility());
        client.onPageFinished(webView, "https://www.google.com/");
        assertEquals(View.GONE, browser.progressBar.getVisibility());

        client.onPageStarted(webView, "https://www.google.com/", null);
        // The error arrives while the page is still loading, so only the error path can have
        // hidden the bar here.
        client.onReceivedError(webView, new SubFrameRequest(), null);
        assertEquals(View.GONE, browser.progressBar.getVisibility());

        // True means the client handled the link itself, which it does by loading it into the same
        // WebView.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://www.google.com/search"));
        assertEquals("https://www.google.com/search", shadowOf(webView).getLastLoadedUrl());

        // A mail link goes to an app that sends mail; the page stays.
        assertTrue(client.shouldOverrideUrlLoading(webView, "mailto:someone@example.com"));
        assertEquals("https://www.google.com/search", shadowOf(webView).getLastLoadedUrl());
        // getNextStartedActivity removes the intent it returns, so each started activity can be
        // read only once.
        Intent mail = shadowOf(browser).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        assertEquals(Uri.parse("mailto:someone@example.com"), mail.getData());
    }

    @Test
    public void pullToRefreshReloadsAndStopsSpinner() throws Exception {
        SwipeRefreshLayout swipe = browser.findViewById(R.id.swippe);
        // SwipeRefreshLayout has no getter for its listener, so the private field is read by
        // reflection, and a renamed field in the support library breaks this test.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Refreshing is turned on first so that the last assert proves the listener turned it off.
        swipe.setRefreshing(true);

        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        assertEquals(1, shadowOf(webView).getReloadInvocations());
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void menuMovesThroughHistoryOnlyWhenItCanAndCloses() {
        // History is empty, so the back and forward items must not move it.
        browser.onOptionsItemSelected(new RoboMenuItem(R.id.action_back));
        browser.onOptionsItemSelected(new RoboMenuItem(R.id.action_forward));
        assertEquals(0, shadowOf(webView).getGoBackInvocations());
        assertEquals(0, shadowOf(webView).getGoForwardInvocations());

        // Two entries make back possible, and the forward count then relies on the back step
        // leaving an entry ahead.
        shadowOf(webView).pushEntryToHistory("https://www.google.com/");
        shadowOf(webView).pushEntryToHistory("https://www.google.com/search");
        browser.onOptionsItemSelected(new RoboMenuItem(R.id.action_back));
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        browser.onOptionsItemSelected(new RoboMenuItem(R.id.action_forward));
        assertEquals(1, shadowOf(webView).getGoForwardInvocations());
        assertFalse(browser.isFinishing());

        browser.onOptionsItemSelected(new RoboMenuItem(R.id.action_bookmark));
        assertTrue(browser.isFinishing());
    }

    /**
     * The Config swaps in DeviceWebViewFileResult for this test only.
     */
    @Test
    @Config(shadows = DeviceWebViewFileResult.class)
    public void fileChooserHandsResultOrCancelToPage() {
        WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
        // A one-slot array lets the lambda store the result, since a captured local must be
        // effectively final.
        Uri[][] received = new Uri[1][];
        ValueCallback<Uri[]> page = value -> received[0] = value;
        Uri photo = Uri.parse("content://media/photo/1");

        assertTrue(chrome.onShowFileChooser(webView, page, new AnyFileParams()));
        // The chooser is started for a result with request code 100, and the activity result below
        // must carry that same code.
        assertEquals(100, shadowOf(browser).getNextStartedActivityForResult().requestCode);
        browser.onActivityResult(100, Activity.RESULT_OK, new Intent().setData(photo));
        assertArrayEquals(new Uri[]{photo}, received[0]);

        assertTrue(chrome.onShowFileChooser(webView, page, new AnyFileParams()));
        // The second round shows that a cancel hands null to the page, replacing the photo from
        // the first round.
        browser.onActivityResult(100, Activity.RESULT_CANCELED, null);
        assertNull(received[0]);
    }

    @Test
    public void fileChooserWithoutChooserAppToastsAndAnswersFalse() {
        // With activity checking on, starting an intent that nothing resolves fails, so no chooser
        // can open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertFalse(shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, value -> { }, new AnyFileParams()));
        assertEquals("Cannot Open File Chooser", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void touchSwallowsMultiTouchAndKeepsThePressX() {
        View.OnTouchListener touch = shadowOf(webView).getOnTouchListener();
        // Pointer ids must differ within one event, so the second pointer gets its own.
        MotionEvent.PointerProperties[] pointers = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        pointers[1].id = 1;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        // A two-pointer move returns true, meaning the listener consumed it and the WebView does
        // not receive it.
        assertTrue(touch.onTouch(webView, MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 2, pointers, coords,
                0, 0, 1, 1, 0, 0, 0, 0)));

        // Single-finger events return false, so the WebView still handles them.
        assertFalse(touch.onTouch(webView, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 5, 0)));
        MotionEvent move = MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 90, 40, 0);
        assertFalse(touch.onTouch(webView, move));
        // The move was at x 90, but the listener set it back to the press x of 10, while y keeps
        // its own 40: vertical movement passes and horizontal movement does not.
        assertEquals(10, move.getX(), 0);
        assertEquals(40, move.getY(), 0);
    }

    /**
     * Robolectric has no WebView provider behind FileChooserParams.parseResult: this stands in for
     * the device's, which hands a picked file to the page and null for a cancel.
     */
    @Implements(WebChromeClient.FileChooserParams.class)
    public static class DeviceWebViewFileResult {
        @Implementation
        protected static Uri[] parseResult(int resultCode, Intent data) {
            // A cancel, a missing intent or an intent with no data all give null.
            if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
                return null;
            }
            return new Uri[]{data.getData()};
        }
    }

    /** A page's file input that takes any file. */
    private static class AnyFileParams extends WebChromeClient.FileChooserParams {
        /**
         * MODE_OPEN asks for a single existing file.
         */
        @Override public int getMode() { return MODE_OPEN; }
        @Override public String[] getAcceptTypes() { return new String[]{"*/*"}; }
        @Override public boolean isCaptureEnabled() { return false; }
        @Override public CharSequence getTitle() { return null; }
        @Override public String getFilenameHint() { return null; }
        @Override public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT).setType("*/*"); }
    }

    /** A failed sub-resource: the client's own error handling runs, the framework's main-frame report does not. */
    private static class SubFrameRequest implements WebResourceRequest {
        @Override public Uri getUrl() { return Uri.parse("https://www.google.com/logo.png"); }
        @Override public boolean isForMainFrame() { return false; }
        @Override public boolean isRedirect() { return false; }
        @Override public boolean hasGesture() { return false; }
        @Override public String getMethod() { return "GET"; }
        @Override public Map<String, String> getRequestHeaders() { return null; }
    }
}
