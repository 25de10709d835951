/*
 * Entry screen with start, rate and share images, a banner ad and native ads, plus an exit dialog
 * on back press. onCreate wires each image to its own listener class, loads the banner and starts
 * loading a native ad through loadExitAd. Pressing back shows a non-cancelable dialog whose three
 * buttons get separate listeners, then loads a fresh native ad whose listener receives that
 * dialog. The static accessors let outside code read exitAd and randomAd and get or set the two
 * layout fields.
 */
package com.solbevex.allsocialnetworksinoneapp2019;

import a.b.b.a.e;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.listeners.DialogDismissListener;
import app.listeners.NativeAdLoadListener;
import app.listeners.RateAppClickListener;
import app.listeners.RateAppFallbackClickListener;
import app.listeners.ShareClickListener;
import app.listeners.StartFinishListener;
import app.listeners.StartInterstitialListener;
import app.listeners.StartMainClickListener;
import app.listeners.StartNativeAdListener;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;

import java.util.Random;

public class StartActivity extends AppCompatActivity {
    public LinearLayout topLayout, bottomLayout;
    public ImageView startImage, rateImage, shareImage;
    public AdView bannerAd;
    public NativeAd exitAd;
    public InterstitialAd randomAd;
    public String tag = StartActivity.class.getSimpleName();

    // Loads an interstitial when a random number in [0, max] is divisible by divisor.
    public boolean maybeShowRandomAd(int max, int divisor) {
        // nextInt(max + 1) needs max >= 0, and divisor must not be zero. Example: max = 4,
        // divisor = 2 draws from 0..4, and 0, 2 and 4 pass, giving a chance of 3 in 5.
        if (new Random().nextInt(max + 1) % divisor != 0) {
            return false;
        }
        // The interstitial is only loaded here. StartInterstitialListener receives this activity,
        // and randomAd stays reachable through getRandomAd.
        randomAd = new InterstitialAd(this, getString(R.string.int1));
        randomAd.setAdListener(new StartInterstitialListener(this));
        randomAd.loadAd();
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_start);
        this.startImage = findViewById(R.id.start);
        this.rateImage = findViewById(R.id.rate);
        this.shareImage = findViewById(R.id.share);

        e.b_5(this);
        loadExitAd();
        this.bannerAd = new AdView(this, getString(R.string.ban1), AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(this.bannerAd);
        this.bannerAd.loadAd();
        this.startImage.setOnClickListener(new StartMainClickListener(this));
        this.rateImage.setOnClickListener(new RateAppClickListener(this));
        this.shareImage.setOnClickListener(new ShareClickListener(this));
    }

    /**
     * Stores the layout and returns it, so a caller can assign and use it in one expression.
     */
    public static LinearLayout setTopLayout(StartActivity activity, LinearLayout layout) {
        activity.topLayout = layout;
        return layout;
    }

    public static NativeAd getExitAd(StartActivity activity) {
        return activity.exitAd;
    }

    public static LinearLayout getTopLayout(StartActivity activity) {
        return activity.topLayout;
    }

    public static LinearLayout setBottomLayout(StartActivity activity, LinearLayout layout) {
        activity.bottomLayout = layout;
        return layout;
    }

    public static LinearLayout getBottomLayout(StartActivity activity) {
        return activity.bottomLayout;
    }

    public static InterstitialAd getRandomAd(StartActivity activity) {
        return activity.randomAd;
    }

    public void loadExitAd() {
        // Each call replaces exitAd with a new native ad for the same hard-coded placement id.
        this.exitAd = new NativeAd(this, "930527037314969_930529037314769");
        this.exitAd.setAdListener(new StartNativeAdListener(this));
        this.exitAd.loadAd();
    }

    @Override
    public void onBackPressed() {
        Dialog dialog = new Dialog(this);
        // Not cancelable, so the back key and outside taps leave it open, and only its buttons
        // close it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custom_dialog);
        Button button = (Button) dialog.findViewById(R.id.yes1);
        Button button2 = (Button) dialog.findViewById(R.id.rate);
        Button button3 = (Button) dialog.findViewById(R.id.exit);
        dialog.show();

        // Listeners are attached after show(). Clicks reach them only after this method returns to
        // the main thread, so none are missed.
        button2.setOnClickListener(new RateAppFallbackClickListener(this));
        button.setOnClickListener(new StartFinishListener(this));
        button3.setOnClickListener(new DialogDismissListener(this, dialog));
        // A new native ad is loaded on every back press, overwriting the one from onCreate.
        // NativeAdLoadListener is given the dialog as well as this activity.
        this.exitAd = new NativeAd(this, "930527037314969_930529037314769");
        this.exitAd.setAdListener(new NativeAdLoadListener(this, dialog));
        this.exitAd.loadAd();
    }
}
