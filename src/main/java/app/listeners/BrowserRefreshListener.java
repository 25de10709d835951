package app.listeners;

import android.support.v4.widget.SwipeRefreshLayout;

import com.solbevex.allsocialnetworksinoneapp2019.Browser;

/**
 * Holds the Browser passed in at construction in a final field.
 */
public class BrowserRefreshListener implements SwipeRefreshLayout.b_2 {

    public final Browser browser;

    public BrowserRefreshListener(Browser browser) {
        this.browser = browser;
    }

}
