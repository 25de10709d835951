// Stand-in for the ad network's SDK: banner sizes; b is the one the app asks for.
package com.facebook.ads;

public class AdSize {

    public static final AdSize b = new AdSize();
}
