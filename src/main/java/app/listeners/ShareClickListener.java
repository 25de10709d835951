/*
 * Builds a plain-text send intent whose text is the web store link for this app's package. It
 * starts that intent through a system chooser from the given StartActivity, which must still be
 * alive when the click arrives.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.solbevex.allsocialnetworksinoneapp2019.StartActivity;

import app.util.text.StringUtils;

public class ShareClickListener implements View.OnClickListener {

    public final StartActivity activity;

    public ShareClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Shares the store listing URL built from this app's package name.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
        intent.putExtra(Intent.EXTRA_TEXT, StringUtils
                .newBuilder("http://play.google.com/store/apps/details?id=")
                .append(activity.getPackageName())
                .toString());
        // The chooser lets the user pick the target app each time.
        activity.startActivity(Intent.createChooser(intent, ""));
    }
}
