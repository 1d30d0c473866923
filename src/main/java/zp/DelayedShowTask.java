/*
 * Runs on the UI thread after the first interstitial delay. It shows the current ad if it has
 * loaded, replaces it with a freshly loading one, and starts ReloadThread to schedule the next
 * attempt 80 s later.
 */
package zp;

import android.app.Activity;

class DelayedShowTask implements Runnable {
    final DelayedShowThread owner;
    private final Activity aa;
    private final String appid;
    private final String sid;

    DelayedShowTask(DelayedShowThread owner, Activity activity, String appid, String sid) {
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
        new ReloadThread(this,aa,appid,sid).start();
    }
}
