package app.listeners;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solbevex.allsocialnetworksinoneapp2019.Browser;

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
        // Every navigation is loaded into the browser's own webView. Returning true keeps the
        // WebView from also handling the URL on its own.
        browser.webView.loadUrl(url);
        return true;
    }
}
