/*
 * Callbacks for StartActivity's random interstitial. A successful load shows the ad at once.
 * MainActivity is started when the user dismisses the ad or when loading fails, so both outcomes
 * lead there. Clicks, impressions and display are only logged under activity.tag.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.solbevex.allsocialnetworksinoneapp2019.MainActivity;
import com.solbevex.allsocialnetworksinoneapp2019.StartActivity;

import app.util.text.StringUtils;

public class StartInterstitialListener implements InterstitialAdListener {

    public final StartActivity activity;

    public StartInterstitialListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(activity.tag, "Interstitial ad is loaded and ready to be displayed!");
        // Calls show() on the activity's random ad, not on the ad argument.
        StartActivity.getRandomAd(activity).show();
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(activity.tag, "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(activity.tag, "Interstitial ad impression logged!");
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e(activity.tag, "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e(activity.tag, "Interstitial ad dismissed.");
        // Navigation waits for dismissal, so MainActivity opens only after the ad is closed.
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e(activity.tag, StringUtils.newBuilder("Interstitial ad failed to load: ")
                .append(adError.getErrorMessage())
                .toString());
        // Together with onInterstitialDismissed, this is the path to MainActivity once an ad load
        // has started; StartMainClickListener starts MainActivity itself only when
        // maybeShowRandomAd returns false.
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
    }
}
