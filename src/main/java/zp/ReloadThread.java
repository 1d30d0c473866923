/*
 * Started by DelayedShowTask; posts a ReloadTask to the main looper after 80 * 1000 = 80000 ms,
 * which gives the replacement interstitial that long to load before the next attempt.
 */
package zp;

import android.app.Activity;
import android.os.Handler;

class ReloadThread extends Thread {
    final DelayedShowTask owner;
    private final Activity aa;
    private final String appid;
    private final String sid;

    ReloadThread(DelayedShowTask owner, Activity activity, String appid, String sid) {
        this.owner = owner;
        aa = activity;
        this.appid = appid;
        this.sid = sid;
    }

    @Override
    public void run() {
        Handler mainThreadHandler = new Handler(aa.getMainLooper());
        int delayTime = 80 * 1000;
        mainThreadHandler.postDelayed(new ReloadTask(this,aa,appid,sid), delayTime);
    }
}
