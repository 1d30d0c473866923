/*
 * Posts a DelayedShowTask to the Activity's main looper after delayTime milliseconds, so the first
 * interstitial attempt runs on the UI thread. The thread ends right after posting.
 */
package zp;

import android.app.Activity;
import android.os.Handler;

class DelayedShowThread extends Thread {
    private final Activity aa;
    private final int delayTime;
    private final String appid;
    private final String sid;

    DelayedShowThread(Activity activity, int delayTime, String appid, String sid) {
        aa = activity;
        this.delayTime = delayTime;
        this.appid = appid;
        this.sid = sid;
    }

    @Override
    public void run() {
        new Handler(aa.getMainLooper()).postDelayed(new DelayedShowTask(this,aa,appid,sid), delayTime);
    }
}
