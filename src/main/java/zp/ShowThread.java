/*
 * Started by ReloadTask; posts a ShowTask to the main looper after 1000 * 60 = 60000 ms, the last
 * delay in the interstitial chain.
 */
package zp;

import android.app.Activity;
import android.os.Handler;

class ShowThread extends Thread {
    final ReloadTask owner;
    private final Activity aa;

    ShowThread(ReloadTask owner, Activity activity) {
        this.owner = owner;
        aa = activity;
    }

    @Override
    public void run() {
        Handler mainThreadHandler = new Handler(aa.getMainLooper());
        int delayTime = 1000 * 60;
        mainThreadHandler.postDelayed(new ShowTask(this), delayTime);
    }
}
