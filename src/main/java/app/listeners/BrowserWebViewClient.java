package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solbevex.allsocialnetworksinoneapp2019.Browser;

import java.net.URISyntaxException;

/**
 * Keeps the browser's progress bar and options menu in step with page loading.
 */
public class BrowserWebViewClient extends WebViewClient {

    public final Browser browser;

    public BrowserWebViewClient(Browser browser) {
        this.browser = browser;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        browser.progressBar.setVisibility(View.GONE);
        // Rebuilds the options menu so its items can reflect the finished state.
        browser.invalidateOptionsMenu();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        browser.progressBar.setVisibility(View.VISIBLE);
        browser.invalidateOptionsMenu();
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // An error hides the progress bar and refreshes the menu, the same as a finished load.
        browser.progressBar.setVisibility(View.GONE);
        browser.invalidateOptionsMenu();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Web pages are loaded into the browser's own webView. Returning true keeps the WebView
        // from also handling the URL on its own.
        if (URLUtil.isNetworkUrl(url)) {
            browser.webView.loadUrl(url);
            return true;
        }
        // Other schemes (mail, phone, store, app intents) are offered to an app that opens them as
        // a link from a browser: no named component, only activities that accept BROWSABLE.
        try {
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                intent.setSelector(null);
            }
            browser.startActivity(intent);
        } catch (URISyntaxException | ActivityNotFoundException e) {
            // No app opens the link, so the page stays as it is.
        }
        return true;
    }
}
