// Stand-in for the ad network's SDK: a native ad that holds no content. A load answers "loaded" on
// the main thread.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public class N implements a_2 {

    /** The ad's content. */
    public static class Content {

        /** Unregisters the ad's views: the stand-in registers none. */
        public void h() {
        }

        /** The text stored under key: none in this stand-in. */
        public String a(String key) {
            return "";
        }
    }

    public final Content a = new Content();
    private T listener;

    public N(Context context, String placementId) {
    }

    public void a(T listener) {
        this.listener = listener;
    }

    /** Load. */
    public void f() {
        final T loaded = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded.a(N.this);
            }
        });
    }

    /** Body. */
    public String b() {
        return "";
    }

    /** Call to action. */
    public String c() {
        return "";
    }

    /** Has a call to action. */
    public boolean e() {
        return false;
    }

    /** Registers the ad's view for clicks: the stand-in has no clicks to report. */
    public void a(View view, MediaView media, AdIconView icon, List<View> clickable) {
    }
}
