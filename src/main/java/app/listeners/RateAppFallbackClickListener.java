package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.solbevex.allsocialnetworksinoneapp2019.StartActivity;

import app.util.text.StringUtils;

public class RateAppFallbackClickListener implements View.OnClickListener {

    public final StartActivity activity;

    public RateAppFallbackClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            // The http form needs only an activity that can view web links; a failure here
            // propagates to the caller.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(StringUtils
                            .newBuilder("http://play.google.com/store/apps/details?id=")
                            .append(activity.getPackageName())
                            .toString())));
        }
    }
}
