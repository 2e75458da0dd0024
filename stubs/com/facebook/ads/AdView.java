// Stand-in for the banner ad service's view: a plain, empty View; no ad is fetched.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /**
     * Unlike the real banner, this fetches and draws nothing.
     */
    public void loadAd() {
    }
}
