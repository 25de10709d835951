// Stand-in for the ad network's SDK: an interstitial. A load answers "loaded" on the main thread;
// show reports displayed, then dismissed at once.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {

    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Always answers loaded and never calls onError, while the SDK fetches over the network and
     * can fail.
     */
    public void loadAd() {
        final InterstitialAdListener loaded = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded.onAdLoaded(InterstitialAd.this);
            }
        });
    }

    public void show() {
        listener.onInterstitialDisplayed(this);
        listener.onInterstitialDismissed(this);
    }
}
