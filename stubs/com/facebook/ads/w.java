// Stand-in for the ad network's SDK: an interstitial. A load answers "loaded" on the main thread;
// show reports displayed, then dismissed at once.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class w implements a_2 {

    private z listener;

    public w(Context context, String placementId) {
    }

    public void a(z listener) {
        this.listener = listener;
    }

    /** Load. */
    public void a() {
        final z loaded = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded.a(w.this);
            }
        });
    }

    /** Show. */
    public void b() {
        listener.d(this);
        listener.e(this);
    }
}
