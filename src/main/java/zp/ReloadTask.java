/*
 * Second interstitial attempt, run on the UI thread 80 s after the first. It shows the ad if it
 * has loaded, loads a replacement, and starts ShowThread for a final attempt 60 s later.
 */
package zp;

import android.app.Activity;

class ReloadTask implements Runnable {
    final ReloadThread owner;
    private final Activity aa;
    private final String appid;
    private final String sid;

    ReloadTask(ReloadThread owner, Activity activity, String appid, String sid) {
        this.owner = owner;
        aa = activity;
        this.appid = appid;
        this.sid = sid;
    }

    @Override
    public void run() {
        if (Ad2.isLoad) {
            Ad2.interstitialAD.show();
        }
        Ad2.interstitialAD = Ad2.createInterstitialAD(aa, appid, sid);
        new ShowThread(this,aa).start();
    }
}
