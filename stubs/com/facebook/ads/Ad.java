// Stand-in for the ad network's SDK: an ad, as its listeners receive it.
package com.facebook.ads;

/**
 * Declares no methods, unlike the SDK's Ad, which has destroy and getPlacementId.
 */
public interface Ad {
}
