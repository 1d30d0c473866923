/*
 * Drives Ad2's static state directly. Each case writes "dir" and "scale" into the application's
 * meta-data, builds MainActivity, calls Ad2.init, and then inspects the static bannerLayout,
 * interstitialAD and nums fields. tick stands in for one timer period: it runs a CheckTimerTask by
 * hand and then advances the main looper by three seconds, so the tests can count ticks up to the
 * one on which a dialog appears.
 */
package zp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;

import com.lannevik.Climb3DTractor.MainActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * Ad2.init on MainActivity with the meta-data each case gives; MainActivity's onCreate is not run,
 * so no Timer of startCheck ticks beside the ones a test drives.
 */
@RunWith(RobolectricTestRunner.class)
public class Ad2Test {

    @Before
    public void resetStatics() {
        // These statics outlive a single test, so each case starts with no banner, no interstitial
        // and nums back at 3000.
        Ad2.bannerLayout = null;
        Ad2.interstitialAD = null;
        Ad2.nums = 3000;
    }

    private static MainActivity initWith(String dir, String scale) {
        Context app = RuntimeEnvironment.getApplication();
        // Writes into the package info that Robolectric keeps, so any later read of this package's
        // meta-data sees both keys.
        Bundle metaData = shadowOf(app.getPackageManager())
                .getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
        metaData.putString("dir", dir);
        metaData.putString("scale", scale);
        // get() without setup() creates the activity but never calls onCreate.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        Ad2.init(activity);
        return activity;
    }

    private static int bannerGravity() {
        return ((FrameLayout.LayoutParams) Ad2.bannerLayout.getLayoutParams()).gravity;
    }

    @Test
    public void bannerPlacementFollowsDirAndScale() {
        // Worked case: dir "1-2-0-2" gives gravity BOTTOM|RIGHT, and scale "2-0.5" sets the
        // banner's child to scaleX 2 and scaleY 0.5.
        initWith("1-2-0-2", "2-0.5");
        assertEquals(Gravity.BOTTOM | Gravity.RIGHT, bannerGravity());
        assertEquals(2f, Ad2.bannerLayout.getChildAt(0).getScaleX(), 0f);
        assertEquals(0.5f, Ad2.bannerLayout.getChildAt(0).getScaleY(), 0f);

        // Non-numeric first parts still give a banner, placed with gravity TOP alone.
        initWith("x-y-0-2", "1-1");
        assertEquals(Gravity.TOP, bannerGravity());
    }

    @Test
    public void isShowListOneGivesNoBannerAndNoInterstitial() {
        // A fourth dir part of 1 suppresses both the banner and the interstitial.
        initWith("0-1-3-1", "1-1");
        assertNull(Ad2.bannerLayout);
        assertNull(Ad2.interstitialAD);
    }

    @Test
    public void interstitialChainNeedsIsShowListAndTimeAboveZero() {
        // Two cases keep the banner but create no interstitial: one has a fourth part of 0, the
        // other a third part of 0.
        initWith("0-1-3-0", "1-1");
        assertNotNull(Ad2.bannerLayout);
        assertNull(Ad2.interstitialAD);

        // Reset by hand so the second init does not see the fields the first one set.
        resetStatics();
        initWith("0-1-0-2", "1-1");
        assertNotNull(Ad2.bannerLayout);
        assertNull(Ad2.interstitialAD);
    }

    private static void tick(MainActivity activity) {
        new CheckTimerTask(activity).run();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void offerDialogShowsOnceOnThe35thTickUnlessIsShowListIsZero() {
        MainActivity activity = initWith("0-1-0-0", "1-1");
        // Even with nums at 139000, a fourth dir part of 0 shows no dialog on a tick.
        Ad2.nums = 139000;
        tick(activity);
        assertEquals(0, ShadowDialog.getShownDialogs().size());

        activity = initWith("0-1-0-2", "1-1");
        Ad2.nums = 3000;
        // Ticks 1 to 34 show nothing; tick 35 must show the offer dialog with the checked title,
        // message and negative button text.
        for (int i = 1; i < 35; i++) {
            tick(activity);
        }
        assertEquals(0, ShadowDialog.getShownDialogs().size());
        tick(activity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("去除广告条", shadowOf(dialog).getTitle().toString());
        assertEquals("仅需安装软件就可以彻底去除广告条", shadowOf(dialog).getMessage().toString());

        Button no = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("不了", no.getText().toString());
        no.performClick();
        // Runs the dismissal posted by the click before checking that the dialog is hidden.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        // Five further ticks leave the total at one shown dialog, so the offer does not come back
        // within that span.
        for (int i = 0; i < 5; i++) {
            tick(activity);
        }
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }
}
