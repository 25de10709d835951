// Stand-in for the ad network's SDK: the native-ad listener.
package com.facebook.ads;

public interface T {

    /** Media downloaded. */
    void f(a_2 ad);

    /** Loaded. */
    void a(a_2 ad);

    /** Failed to load. */
    void a(a_2 ad, i error);

    /** Clicked. */
    void b(a_2 ad);

    /** Impression logged. */
    void c(a_2 ad);
}
