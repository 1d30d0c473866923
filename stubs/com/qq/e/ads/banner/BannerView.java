// Stand-in for the ad SDK's banner view: no network; loadAD() shows a plain bar naming the position id.
package com.qq.e.ads.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BannerView extends FrameLayout {
    private final String posId;
    private AbstractBannerADListener listener;

    public BannerView(Activity activity, ADSize size, String appId, String posId) {
        super(activity);
        this.posId = posId;
    }

    /** The real SDK reloads the banner every given number of seconds; the stand-in's banner never changes. */
    public void setRefresh(int seconds) {
    }

    public void setADListener(AbstractBannerADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        TextView bar = new TextView(getContext());
        bar.setText("Ad " + posId);
        bar.setTextColor(Color.WHITE);
        bar.setBackgroundColor(Color.rgb(0x1a, 0x4f, 0x8b));
        bar.setGravity(Gravity.CENTER);
        bar.setPadding(24, 12, 24, 12);
        removeAllViews();
        addView(bar);
        if (listener != null) {
            listener.onADReceiv();
        }
    }
}
