package app.listeners;

import android.util.Log;

import com.facebook.ads.z;

import app.util.text.StringUtils;

/**
 * Logs events for the adapter's interstitial. Only the load callback does more than log.
 */
public class InterstitialAdListener implements z {

    public final CategoryAdapter adapter;

    public InterstitialAdListener(CategoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void a(com.facebook.ads.a_2 ad) {
        Log.d("FBAudienceNetwork", "Interstitial ad is loaded and ready to be displayed!");
        // Acts on the adapter's interstitialAd field, not on the ad argument.
        adapter.interstitialAd.b();
    }

    @Override
    public void a(com.facebook.ads.a_2 ad, com.facebook.ads.i adError) {
        // A failed load is only logged. Nothing here retries or reloads.
        Log.e("FBAudienceNetwork", StringUtils
                .newBuilder("Interstitial ad failed to load: ")
                .append(adError.e)
                .toString());
    }

    @Override
    public void b(com.facebook.ads.a_2 ad) {
        Log.d("FBAudienceNetwork", "Interstitial ad clicked!");
    }

    @Override
    public void c(com.facebook.ads.a_2 ad) {
        Log.d("FBAudienceNetwork", "Interstitial ad impression logged!");
    }

    @Override
    public void d(com.facebook.ads.a_2 ad) {
        Log.e("FBAudienceNetwork", "Interstitial ad displayed.");
    }

    @Override
    public void e(com.facebook.ads.a_2 ad) {
        Log.e("FBAudienceNetwork", "Interstitial ad dismissed.");
    }
}
