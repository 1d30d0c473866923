// Stand-in for the ad SDK's banner listener: the two callbacks that zp.Ad2 overrides.
package com.qq.e.ads.banner;

public abstract class AbstractBannerADListener {
    public abstract void onNoAD(int errorCode);

    public abstract void onADReceiv();
}
