/*
 * Callbacks for the CategoryAdapter's interstitial. Once the ad loads, it is shown at once through
 * the adapter's interstitialAd field, and the click, impression, display and dismiss events are
 * only logged under the FBAudienceNetwork tag. A load failure logs the SDK's error message and
 * does nothing else, so the Browser that the tap already opened is unaffected.
 */
package app.listeners;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

import app.util.text.StringUtils;

public class InterstitialAdListener implements com.facebook.ads.InterstitialAdListener {

    public final CategoryAdapter adapter;

    public InterstitialAdListener(CategoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("FBAudienceNetwork", "Interstitial ad is loaded and ready to be displayed!");
        adapter.interstitialAd.show();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The message is built with StringUtils.newBuilder, a StringBuilder seeded with the prefix
        // text.
        Log.e("FBAudienceNetwork", StringUtils
                .newBuilder("Interstitial ad failed to load: ")
                .append(adError.getErrorMessage())
                .toString());
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("FBAudienceNetwork", "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("FBAudienceNetwork", "Interstitial ad impression logged!");
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e("FBAudienceNetwork", "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e("FBAudienceNetwork", "Interstitial ad dismissed.");
    }
}
