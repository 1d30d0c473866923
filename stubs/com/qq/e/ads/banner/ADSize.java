// Stand-in for the ad SDK's banner size: only the size that zp.Ad2 asks for.
package com.qq.e.ads.banner;

public enum ADSize {
    BANNER
}
