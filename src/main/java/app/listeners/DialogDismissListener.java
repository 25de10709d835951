/*
 * Closes the given dialog when the bound view is tapped; the StartActivity passed to the
 * constructor is not kept.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.solbevex.allsocialnetworksinoneapp2019.StartActivity;

public class DialogDismissListener implements View.OnClickListener {

    public final Dialog dialog;

    public DialogDismissListener(StartActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }

}
