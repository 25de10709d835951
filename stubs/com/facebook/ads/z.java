// Stand-in for the ad network's SDK: the interstitial listener.
package com.facebook.ads;

public interface z {

    /** Loaded. */
    void a(a_2 ad);

    /** Failed to load. */
    void a(a_2 ad, i error);

    /** Clicked. */
    void b(a_2 ad);

    /** Impression logged. */
    void c(a_2 ad);

    /** Displayed. */
    void d(a_2 ad);

    /** Dismissed. */
    void e(a_2 ad);
}
