// Stand-in for the Google Mobile Ads SDK (not served here): hears how a native ad load ended.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
