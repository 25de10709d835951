package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.solbevex.allsocialnetworksinoneapp2019.Browser;

public class BrowserTouchListener implements View.OnTouchListener {

    public final Browser browser;

    public BrowserTouchListener(Browser browser) {
        this.browser = browser;
    }

    // Swallows multi-touch and keeps later events at the x of the initial press,
    // so the page cannot be scrolled horizontally.
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getPointerCount() > 1) {
            return true;
        }
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Stores the x of the press. MOVE, CANCEL and UP below read it back through
                // getTouchDownX.
                Browser.setTouchDownX(browser, event.getX());
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                event.setLocation(Browser.getTouchDownX(browser), event.getY());
                break;
        }
        // Returning false lets the view still process the event, now with the adjusted x.
        return false;
    }
}
