// Stand-in for the interstitial ad service's listener.
package com.google.android.gms.ads;

/**
 * Only onAdLoaded here; the real listener has more callbacks.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }
}
