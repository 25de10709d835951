/*
 * Waits two seconds on the main thread and then runs a SplashRunnable. When there is no network,
 * the user gets a dialog that can only be closed by choosing retry or exit, and retry posts
 * another SplashRunnable at once.
 */
package com.solbevex.allsocialnetworksinoneapp2019;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import app.listeners.SplashExitListener;
import app.listeners.SplashRetryListener;
import app.listeners.SplashRunnable;

public class SplashActivity extends AppCompatActivity {
    /**
     * Tied to the main looper so that the runnables may start activities and show dialogs.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // SplashRunnable opens StartActivity after the wait, or asks handleNotReady.
        this.handler.postDelayed(new SplashRunnable(this), 2000);
    }

    // The pages need a network, so the app goes on only with an active connection.
    public boolean canProceed() {
        NetworkInfo networkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Null means there is no network at all, and a network that exists but is not connected
        // fails as well.
        return networkInfo != null && networkInfo.isConnected();
    }

    public void handleNotReady() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.no_connection)
                .setCancelable(false)
                .setPositiveButton(R.string.retry, new SplashRetryListener(this))
                .setNegativeButton(R.string.exit, new SplashExitListener(this))
                .show();
    }

    public void retry() {
        // Posted with no delay, so a retry checks the network again immediately.
        this.handler.post(new SplashRunnable(this));
    }
}
