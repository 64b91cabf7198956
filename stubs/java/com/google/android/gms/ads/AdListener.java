// Stand-in for Google Mobile Ads (see MobileAds): banner events, all no-ops by default.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {}
    public void onAdClosed() {}
    public void onAdFailedToLoad(LoadAdError error) {}
    public void onAdOpened() {}
    public void onAdLoaded() {}
}
