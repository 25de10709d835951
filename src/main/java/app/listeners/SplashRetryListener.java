/*
 * Dialog button handler that hands control back to SplashActivity.retry; the dialog and the button
 * index are ignored.
 */
package app.listeners;

import android.content.DialogInterface;

import com.solbevex.allsocialnetworksinoneapp2019.SplashActivity;

public class SplashRetryListener implements DialogInterface.OnClickListener {

    public final SplashActivity activity;

    public SplashRetryListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.retry();
    }
}
