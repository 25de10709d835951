/*
 * Decides where the splash screen goes when it runs. If canProceed() returns true, it starts
 * StartActivity and finishes the splash; otherwise SplashActivity.handleNotReady takes over.
 */
package app.listeners;

import android.content.Intent;

import com.solbevex.allsocialnetworksinoneapp2019.SplashActivity;
import com.solbevex.allsocialnetworksinoneapp2019.StartActivity;

public class SplashRunnable implements Runnable {

    public final SplashActivity activity;

    public SplashRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.canProceed()) {
            Intent intent = new Intent(activity, StartActivity.class);
            intent.addCategory(Intent.CATEGORY_HOME);
            // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing StartActivity in the
            // task instead of stacking another copy on them.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        } else {
            activity.handleNotReady();
        }
    }
}
