package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.solbevex.allsocialnetworksinoneapp2019.StartActivity;

import app.util.text.StringUtils;

public class RateAppClickListener implements View.OnClickListener {

    public final StartActivity activity;

    public RateAppClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            // An ActivityNotFoundException thrown by this fallback start is not caught here.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(StringUtils
                            .newBuilder("http://play.google.com/store/apps/details?id=")
                            .append(activity.getPackageName())
                            .toString())));
        }
    }
}
