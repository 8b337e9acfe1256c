// Stand-in for the Google Mobile Ads SDK: told how an ad load ends.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {}
    public void onAdFailedToLoad(int errorCode) {}
}
