// Stand-in for the ad SDK, which no registry here serves: only the members http.Utils calls.
// There is no ad server here, so no ad is ever loaded.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Starts nothing and notifies no AdListener, unlike the SDK, whose load also needs the unit id
     * set first.
     */
    public void loadAd(AdRequest request) {
    }

    /** Always false: nothing is ever loaded. */
    public boolean isLoaded() {
        return false;
    }

    /**
     * Does nothing; the SDK shows a full-screen ad once one has loaded.
     */
    public void show() {
    }
}
