/*
 * Click handler leading to MainActivity. It first tries maybeShowRandomAd(10, 3) and starts
 * MainActivity itself only when that returns false; a true result leaves navigation to the ad
 * callbacks.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.solbevex.allsocialnetworksinoneapp2019.MainActivity;
import com.solbevex.allsocialnetworksinoneapp2019.StartActivity;

public class StartMainClickListener implements View.OnClickListener {

    public final StartActivity activity;

    public StartMainClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.maybeShowRandomAd(10, 3)) {
            Intent intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);
        }
    }

}
