/*
 * Handles pull-to-refresh on the Browser screen: it reloads the shared webView and clears the
 * swipeRefresh spinner right away, without waiting for the page load to finish.
 */
package app.listeners;

import android.support.v4.widget.SwipeRefreshLayout;

import com.solbevex.allsocialnetworksinoneapp2019.Browser;

public class BrowserRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final Browser browser;

    public BrowserRefreshListener(Browser browser) {
        this.browser = browser;
    }

    @Override
    public void onRefresh() {
        // Reloads the page and ends the pull-to-refresh spinner.
        browser.webView.reload();
        browser.swipeRefresh.setRefreshing(false);
    }
}
