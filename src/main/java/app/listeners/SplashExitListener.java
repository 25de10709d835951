/*
 * Dialog button handler that finishes the SplashActivity, whichever button index arrives in which.
 */
package app.listeners;

import android.content.DialogInterface;

import com.solbevex.allsocialnetworksinoneapp2019.SplashActivity;

/**
 * The dialog argument is not dismissed here; it goes away together with the finished activity.
 */
public class SplashExitListener implements DialogInterface.OnClickListener {

    public final SplashActivity activity;

    public SplashExitListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
