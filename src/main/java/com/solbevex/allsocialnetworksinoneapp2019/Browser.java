/*
 * Shows one web page inside a WebView, chosen by a category string from the launching intent, with
 * swipe refresh, back and forward menu items and file upload support. onCreate reads the cat
 * extra, configures the WebView, loads the matching start URL and attaches refresh, touch and
 * client listeners that each receive this activity. When a page asks for a file, FileChooserClient
 * stores the page's callback and starts a picker with request code 100. onActivityResult later
 * hands the picked result to that callback and clears it. The public fields are shared with the
 * listener classes, and touchDownX is reached through the static accessors.
 */
package com.solbevex.allsocialnetworksinoneapp2019;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import app.listeners.BrowserRefreshListener;
import app.listeners.BrowserTouchListener;
import app.listeners.BrowserWebViewClient;

public class Browser extends AppCompatActivity {
    public WebView webView;
    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Value of the cat extra. It decides which start page onCreate loads.
     */
    public String category;
    /**
     * Horizontal position stored through setTouchDownX and read through getTouchDownX. Nothing in
     * this class writes it directly.
     */
    public float touchDownX;
    /**
     * Callback used by the pre-Lollipop branch of onActivityResult. It is answered for request
     * code 1 and then cleared.
     */
    public ValueCallback<Uri> fileUploadCallback;
    /**
     * Callback from onShowFileChooser. It is non-null only while a picker started with request
     * code 100 is waiting, and it is cleared once answered.
     */
    public ValueCallback<Uri[]> fileUploadCallbackLollipop;

    /**
     * Chrome client whose only override opens a system file picker for a page's file input. The
     * constructor ignores its context.
     */
    private class FileChooserClient extends WebChromeClient {
        public FileChooserClient(Context context) {
        }

        @Override
        public boolean onShowFileChooser(WebView webview, ValueCallback<Uri[]> callback, FileChooserParams fileChooserParams) {
            // A previous request that is still waiting gets null first, so that page sees a
            // cancelled pick instead of never being answered. Only then does the new callback
            // replace it.
            if (Browser.this.fileUploadCallbackLollipop != null) {
                Browser.this.fileUploadCallbackLollipop.onReceiveValue(null);
                Browser.this.fileUploadCallbackLollipop = null;
            }
            Browser.this.fileUploadCallbackLollipop = callback;
            // createIntent builds the picker intent from the accepted types and options of the
            // page's file input.
            Intent createIntent = fileChooserParams.createIntent();
            try {
                // Request code 100 is the value onActivityResult checks before delivering the
                // result.
                Browser.this.startActivityForResult(createIntent, 100);
            } catch (ActivityNotFoundException unused) {
                // With no picker app installed, the callback is dropped unanswered. Returning
                // false tells WebView the chooser was not shown.
                Browser.this.fileUploadCallbackLollipop = null;
                Toast.makeText(Browser.this, "Cannot Open File Chooser", Toast.LENGTH_LONG).show();
                return false;
            }
            return true;
        }
    }

    /**
     * Keeps every link inside this WebView by loading it here and returning true, instead of
     * leaving the navigation to the default handling.
     */
    private class UrlLoadingClient extends WebViewClient {

        private UrlLoadingClient() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String str) {
            webView.loadUrl(str);
            return true;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.web);
        this.webView = (WebView) findViewById(R.id.wv1);
        this.progressBar = (ProgressBar) findViewById(R.id.pr1);
        this.swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swippe);
        this.webView.setWebViewClient(new UrlLoadingClient());
        // Enables scripts, DOM storage, file and content URLs, overview layout, and pinch zoom
        // with on-screen controls for every page loaded here.
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.getSettings().setAllowFileAccess(true);
        this.webView.getSettings().setAllowContentAccess(true);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setSupportZoom(true);
        this.webView.getSettings().setBuiltInZoomControls(true);
        this.webView.getSettings().setDisplayZoomControls(true);
        // Both the extras bundle and the cat string must be present. A missing bundle throws here,
        // and a missing cat value makes the equals call below throw, so onCreate fails.
        this.category = getIntent().getExtras().getString("cat");

        // Matching is exact and case-sensitive against the names MainActivity lists, spelling
        // included, as in TWITER. A value that matches no branch leaves the WebView without a
        // start page.
        if (this.category.equals("GOOGLE")) {
            this.webView.loadUrl("https://www.google.com/");

        } else if (this.category.equals("BING SEARCH")) {
            this.webView.loadUrl("https://www.bing.com/");

        } else if (this.category.equals("YAHOO")) {
            this.webView.loadUrl("https://in.yahoo.com/");

        } else if (this.category.equals("VK")) {
            this.webView.loadUrl("https://vk.com");

        } else if (this.category.equals("DROPBOX")) {
            this.webView.loadUrl("https://www.dropbox.com/");

        } else if (this.category.equals("TELEGRAM")) {
            this.webView.loadUrl("https://web.telegram.org/#/login");

        } else if (this.category.equals("OUTLOOK")) {
            this.webView.loadUrl("https://login.live.com/login.srf?wa=wsignin1.0&rpsnv=13&ct=1546448424&rver=7.0.6737.0&wp=MBI_SSL&wreply=https%3a%2f%2foutlook.live.com%2fowa%2f%3fnlp%3d1%26RpsCsrfState%3de4b520e0-2bf0-5fa7-7801-0fd22c40742a&id=292841&CBCXT=out&lw=1&fl=dob%2cflname%2cwld&cobrandid=90015");

        } else if (this.category.equals("YAHOO MAIL")) {
            this.webView.loadUrl("https://login.yahoo.com/");

        } else if (this.category.equals("FACEBOOK")) {
            this.webView.loadUrl("https://www.facebook.com/");

        } else if (this.category.equals("TWITER")) {
            this.webView.loadUrl("https://twitter.com/login?lang=en");

        } else if (this.category.equals("INSTAGRAM")) {
            this.webView.loadUrl("https://www.instagram.com/");

        } else if (this.category.equals("TINDER")) {
            this.webView.loadUrl("https://tinder.com/?lang=en");

        } else if (this.category.equals("SKYPE")) {
            this.webView.loadUrl("https://login.live.com/login.srf?wa=wsignin1.0&rpsnv=13&ct=1546451554&rver=7.0.6730.0&wp=MBI_SSL&wreply=https%3A%2F%2Flw.skype.com%2Flogin%2Foauth%2Fproxy%3Fclient_id%3D360605%26redirect_uri%3Dhttps%253A%252F%252Fsecure.skype.com%252Fportal%252Flogin%253Freturn_url%253Dhttps%25253A%25252F%25252Fsecure.skype.com%25252Fportal%25252Foverview%26response_type%3Dpostgrant%26state%3Dbad1d6520ad9d6081ca45bca%26site_name%3Dlw.skype.com&lc=1033&id=293290&mkt=en-IN&psi=skype&lw=1&cobrandid=2befc4b5-19e3-46e8-8347-77317a16a5a5&client_flight=ReservedFlight33%2CReservedFlight67");

        } else if (this.category.equals("SNAPCHAT")) {
            this.webView.loadUrl("https://www.snapchat.com/");

        } else if (this.category.equals("AMAZON")) {
            this.webView.loadUrl("https://www.amazon.in/");

        } else if (this.category.equals("EBAY")) {
            this.webView.loadUrl("https://in.ebay.com/");

        } else if (this.category.equals("FLICKER")) {
            this.webView.loadUrl("https://www.flickr.com/explore");

        } else if (this.category.equals("LINKDIN")) {
            this.webView.loadUrl("https://www.linkedin.com/");

        } else if (this.category.equals("PINTEREST")) {
            this.webView.loadUrl("https://in.pinterest.com/");

        } else if (this.category.equals("HI5")) {
            this.webView.loadUrl("https://hi5.com/");

        } else if (this.category.equals("BEBO")) {
            this.webView.loadUrl("https://www.bebo.com/signup");

        } else if (this.category.equals("BLACK PLANET")) {
            this.webView.loadUrl("http://www.blackplanet.com/discover/message/1");

        } else if (this.category.equals("DOUBAN")) {
            this.webView.loadUrl("https://www.douban.com/");

        } else if (this.category.equals("HABBO")) {
            this.webView.loadUrl("https://www.habbo.com/");

        } else if (this.category.equals("MEETUP")) {
            this.webView.loadUrl("https://www.meetup.com/");

        } else if (this.category.equals("MYSPACE")) {
            this.webView.loadUrl("https://myspace.com/");

        } else if (this.category.equals("NETFLIX")) {
            this.webView.loadUrl("https://www.netflix.com/in/");

        } else if (this.category.equals("FLIXSTER")) {
            this.webView.loadUrl("https://www.flixster.com/");

        } else if (this.category.equals("QUORA")) {
            this.webView.loadUrl("https://www.quora.com/");

        } else if (this.category.equals("QZONE")) {
            this.webView.loadUrl("https://qzone.qq.com/");

        } else if (this.category.equals("REDDIT")) {
            this.webView.loadUrl("https://www.reddit.com/");

        } else if (this.category.equals("SOUNDCLOUD")) {
            this.webView.loadUrl("https://soundcloud.com/");

        } else if (this.category.equals("SPOTIFY")) {
            this.webView.loadUrl("https://www.spotify.com/");

        } else if (this.category.equals("STUMBLEUPON")) {
            this.webView.loadUrl("https://www.stumbleupon.com/");

        } else if (this.category.equals("TUMBLR")) {
            this.webView.loadUrl("https://www.tumblr.com/");

        } else if (this.category.equals("VINE")) {
            this.webView.loadUrl("https://vine.co/");

        }
        // The listeners receive this activity so they can reach its public fields.
        this.swipeRefresh.setOnRefreshListener(new BrowserRefreshListener(this));
        this.webView.setWebChromeClient(new FileChooserClient(this));
        // From here on, BrowserWebViewClient rather than UrlLoadingClient receives this WebView's
        // page events.
        this.webView.setWebViewClient(new BrowserWebViewClient(this));
        // Passing true also deletes disk-cached files, not only the memory cache.
        this.webView.clearCache(true);
        this.webView.clearHistory();
        this.webView.setHorizontalScrollBarEnabled(false);
        this.webView.setOnTouchListener(new BrowserTouchListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.browser, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Three items are handled. Bookmark closes this screen, while back and forward step
        // through WebView history only when a step exists, so at either end the tap does nothing.
        // Every path still falls through to the superclass call.
        if (itemId != R.id.action_bookmark) {
            if (itemId != R.id.action_back) {
                if (itemId == R.id.action_forward && this.webView.canGoForward()) {
                    this.webView.goForward();
                }
            } else if (this.webView.canGoBack()) {
                this.webView.goBack();
            }
        } else {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    // Static accessors for the touchDownX field, used from outside the activity.
    public static float getTouchDownX(Browser browser) {
        return browser.touchDownX;
    }

    /**
     * Returns the value it stored, so a caller can assign and use it in one expression.
     */
    public static float setTouchDownX(Browser browser, float x) {
        browser.touchDownX = x;
        return x;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // From Lollipop on, the result goes to the array callback set by onShowFileChooser. Older
        // versions use the single-Uri callback and request code 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode == 100 && this.fileUploadCallbackLollipop != null) {
                // parseResult yields the picked Uris, or null on cancel. Clearing the callback
                // afterwards lets the next chooser request start fresh.
                this.fileUploadCallbackLollipop.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                this.fileUploadCallbackLollipop = null;
            }
        } else if (requestCode != 1) {
            Toast.makeText(this, "Failed to Upload Image", Toast.LENGTH_LONG).show();
        } else if (this.fileUploadCallback != null) {
            Uri uri = null;
            // A Uri is passed only for RESULT_OK with a non-null intent. Otherwise null signals a
            // cancelled pick.
            if (intent != null && resultCode == RESULT_OK) {
                uri = intent.getData();
            }
            this.fileUploadCallback.onReceiveValue(uri);
            this.fileUploadCallback = null;
        }
    }
}
