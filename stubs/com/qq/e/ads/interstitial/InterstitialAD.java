// Stand-in for the ad SDK's interstitial: no network; show() opens a plain dialog naming the position id.
package com.qq.e.ads.interstitial;

import android.app.Activity;
import android.app.AlertDialog;

public class InterstitialAD {
    private final Activity activity;
    private final String posId;
    private AbstractInterstitialADListener listener;

    public InterstitialAD(Activity activity, String appId, String posId) {
        this.activity = activity;
        this.posId = posId;
    }

    public void setADListener(AbstractInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        if (listener != null) {
            listener.onADReceive();
        }
    }

    public void show() {
        new AlertDialog.Builder(activity)
                .setMessage("Interstitial ad " + posId)
                .setPositiveButton("Close", null)
                .show();
    }
}
