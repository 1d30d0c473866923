/*
 * Launches MainActivity under Robolectric and checks the whole ad flow end to end. A banner layout
 * must be added as the last child of the content view, and interstitial dialogs must appear at
 * fixed simulated seconds over a 180-second run. Each simulated second first waits for threads
 * whose class name starts with "zp." to finish, then advances the main looper clock by one second,
 * so any step those threads post is queued before time moves on.
 */
package com.lannevik.Climb3DTractor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.banner.BannerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchShowsBannerAtTopCentreAndInterstitialsAt30And110And170Seconds() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        // The banner layout is taken to be the content view's last child, so it has to be added
        // after any other content views.
        FrameLayout bannerLayout = (FrameLayout) content.getChildAt(content.getChildCount() - 1);
        assertTrue(bannerLayout.getChildAt(0) instanceof BannerView);
        assertTrue(bannerLayout.isShown());
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL,
                ((FrameLayout.LayoutParams) bannerLayout.getLayoutParams()).gravity);
        assertTrue(bannerLayout.getBackground() instanceof BitmapDrawable);

        List<Integer> shownAt = new ArrayList<>();
        for (int second = 1; second <= 180; second++) {
            joinAdThreads();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // A second counts as a show time when the number of shown dialogs grew during it; two
            // new dialogs in the same second still add only one entry.
            if (ShadowDialog.getShownDialogs().size() > shownAt.size()) {
                shownAt.add(second);
            }
        }
        assertEquals(Arrays.asList(30, 110, 170), shownAt);
    }

    /** The ad chain's threads post their next step with a delay from the clock they read: let them post first. */
    private static void joinAdThreads() throws InterruptedException {
        // Joining blocks until each matching thread ends, so a thread that never ends would hang
        // the test.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getClass().getName().startsWith("zp.")) {
                thread.join();
            }
        }
    }
}
