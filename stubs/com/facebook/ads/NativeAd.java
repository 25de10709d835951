// Stand-in for the ad network's SDK: a native ad that holds no content. A load answers "loaded" on
// the main thread.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public class NativeAd implements Ad {

    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Always answers loaded and never calls onError, unlike the SDK's network load.
     */
    public void loadAd() {
        final NativeAdListener loaded = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded.onAdLoaded(NativeAd.this);
            }
        });
    }

    /** The stand-in registers no views, so there are none to unregister. */
    public void unregisterView() {
    }

    /**
     * The text getters return empty text and hasCallToAction returns false, where the SDK gives
     * the loaded ad's content.
     */
    public String getAdvertiserName() {
        return "";
    }

    public String getAdSocialContext() {
        return "";
    }

    public String getSponsoredTranslation() {
        return "";
    }

    public String getAdBodyText() {
        return "";
    }

    public String getAdCallToAction() {
        return "";
    }

    public boolean hasCallToAction() {
        return false;
    }

    /** The stand-in has no clicks to report. */
    public void registerViewForInteraction(View view, MediaView media, AdIconView icon, List<View> clickable) {
    }
}
