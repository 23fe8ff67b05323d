// Stand-in for Google Mobile Ads' interstitial, an ad service that is not rebuilt here: no ad is ever loaded,
// so isLoaded() stays false and callers go on as they do without a network.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
