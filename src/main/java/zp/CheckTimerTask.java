package zp;

import android.app.Activity;
import android.os.Handler;

import java.util.TimerTask;

/**
 * Runs every 4000 ms on the Timer thread and hands each tick to the UI thread, until the activity
 * is destroyed.
 */
class CheckTimerTask extends TimerTask {
    private final Activity aa;

    CheckTimerTask(Activity activity) {
        aa = activity;
    }

    @Override
    public void run() {
        if (aa.isDestroyed()) {
            cancel();
            return;
        }
        new Handler(aa.getMainLooper()).postDelayed(new PopupTask(this), 3000);
    }
}
