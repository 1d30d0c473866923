// Stand-in for the ad SDK's interstitial listener: the two callbacks that zp.Ad2 overrides.
package com.qq.e.ads.interstitial;

public abstract class AbstractInterstitialADListener {
    public abstract void onNoAD(int errorCode);

    public abstract void onADReceive();
}
