// Stand-in for the ad network's SDK: an ad error, whose field e is its message.
package com.facebook.ads;

public class i {

    public final String e;

    public i(String message) {
        this.e = message;
    }
}
