// Stand-in for the ad network's SDK: a banner view that loads nothing.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    /**
     * Ignores the placement id and size, which the SDK uses to request a banner.
     */
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    /** The stand-in has no banner to load. */
    public void loadAd() {
    }
}
