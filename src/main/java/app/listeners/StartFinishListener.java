/*
 * Click handler that finishes the StartActivity it was built with, closing that screen when the
 * bound view is tapped.
 */
package app.listeners;

import android.view.View;

import com.solbevex.allsocialnetworksinoneapp2019.StartActivity;

public class StartFinishListener implements View.OnClickListener {

    public final StartActivity activity;

    public StartFinishListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
