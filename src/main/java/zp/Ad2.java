/*
 * Reads ad settings from the app's manifest meta-data, then uses them to place a banner ad over an
 * Activity and to schedule interstitial ads, keeping all state in static fields. init must be
 * called first, with an Activity, because every other method casts the stored context to Activity
 * and reads the fields init parses. init posts addBanner to the UI thread. addBanner attaches the
 * banner and then calls addScreen, which starts a timed chain of helper threads and tasks; each
 * task shows the current interstitial if isLoad says it has loaded. startCheck separately drives
 * popWidow every 4000 ms through CheckTimerTask and PopupTask.
 */
package zp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.AbstractBannerADListener;
import com.qq.e.ads.banner.BannerView;
import com.qq.e.ads.interstitial.AbstractInterstitialADListener;
import com.qq.e.ads.interstitial.InterstitialAD;

import java.io.InputStream;
import java.util.Timer;

public class Ad2 {
    /**
     * A value of 1 suppresses the banner; values above 0 enable interstitials, and any non-zero
     * value allows the popup dialog.
     */
    private static int isShowList;
    /**
     * Third "-" part of dir: the interstitial delay, counted in units of ten seconds.
     */
    private static int time;

    private static Object appid;
    private static Object bannerId;
    private static Object interstitialId;

    private static Object scaleX;
    private static Object scaleY;

    static FrameLayout bannerLayout;
    static String dir;
    static Context context;


    static int isShowFull;
    static Object name;

    static InterstitialAD interstitialAD;
    static boolean isLoad = false;

    /**
     * Starts at 3000 and grows by 4000 on each PopupTask, so it reaches the 143000 that popWidow
     * waits for after exactly 35 ticks.
     */
    static int nums = 3000;
    static AlertDialog dialog;
    static boolean isStart = false;

    public static void init(Context cs) {

        context = cs;
        PackageManager manager = context.getPackageManager();
        PackageInfo info = null;
        try {
            // GET_META_DATA is required for applicationInfo.metaData to be filled in.
            info = manager.getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS | PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        appid = info.applicationInfo.metaData.get("appid");
        String id = info.applicationInfo.metaData.get("gdtid").toString();

        bannerId = id.split("@")[0];
        // gdtid must hold two ids joined by "@", with the banner id first and the interstitial id
        // second.
        interstitialId = id.split("@")[1];

        Object dirs = info.applicationInfo.metaData.get("dir");
        Object scale = info.applicationInfo.metaData.get("scale");

        dir = dirs.toString();
        // "dir" is read as "vertical-horizontal-time-isShowList", so it needs at least four "-" parts or
        // parsing throws.
        time = Integer.parseInt(dir.split("-")[2]);
        isShowList = Integer.parseInt(dir.split("-")[3]);


        // Because of this cast, init must be given an Activity rather than any other Context.
        Activity aa = (Activity) context;

        scaleX = scale.toString().split("-")[0];
        // scale must have the form "x-y"; addBanner parses both parts as floats.
        scaleY = scale.toString().split("-")[1];


        aa.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                addBanner(appid.toString(), bannerId.toString());
            }
        });


    }


    public static void addBanner(final String appid, String bid) {

        // A value of 1 skips the banner and also the interstitials, since addScreen is only
        // reached from inside this branch.
        if (isShowList != 1) {
            final Activity aa = (Activity) context;

            bannerLayout = new FrameLayout(context);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

            String vertical;
            String horizontal = "0";
            try {
                String[] dirs = dir.split("-");
                vertical = dirs[0];
                horizontal = dirs[1];
            } catch (Exception e) {
                vertical = "0";
            }

            layoutParams.gravity = Gravity.TOP;
            // A vertical value of "1" puts the banner at the bottom, and anything else at the top.
            if (vertical.equals("1")) {
                layoutParams.gravity = Gravity.BOTTOM;
            }
            // 显示左右.

            if (horizontal.equals("1")) {
                // A horizontal value of "1" centres the banner and "2" right-aligns it; anything else
                // leaves it at the left.
                layoutParams.gravity |= Gravity.CENTER_HORIZONTAL;
            } else if (horizontal.equals("2")) {
                layoutParams.gravity |= Gravity.RIGHT;
            }


            layoutParams.topMargin = 0;
            Drawable bs = null;

            try {
                InputStream in = aa.getAssets().open("a.png");//打开指定资源对应的输入流
                Bitmap b = BitmapFactory.decodeStream(in);   //将输入流转换为bitmap
                in.close();
                bs = new BitmapDrawable(b);   //将bitmap放入后得到drawable对象
                // An alpha of 30 out of 255 makes the asset a faint backdrop. If a.png is missing
                // or fails to decode, bs stays null and the layout gets no background.
                bs.setAlpha(30);
            } catch (Exception e) {

            }
            BannerView banner = new BannerView(aa, ADSize.BANNER, appid, bid);
            banner.setScaleX(Float.valueOf(scaleX.toString()));
            banner.setScaleY(Float.valueOf(scaleY.toString()));
            banner.setRefresh(30);
            banner.setADListener(new AbstractBannerADListener() {
                @Override
                public void onNoAD(int errorCode) {

                }

                @Override
                public void onADReceiv() {
                }
            });
            bannerLayout.setBackgroundDrawable(bs);
            bannerLayout.addView(banner);


            // addContentView lays the banner frame over the Activity's existing content instead of
            // replacing it.
            aa.addContentView(bannerLayout, layoutParams);
            banner.loadAD();


            // isShowList is not 1 here, so addScreen's isShowList > 0 check passes only for values
            // of 2 or more.
            addScreen(appid.toString(), interstitialId.toString());
        }


    }



    static public void addFullScreen(boolean addScreenOver) {


    }

    public static InterstitialAD createInterstitialAD(Activity aa, String appid, String sid) {
        InterstitialAD iad = new InterstitialAD(aa, appid, sid);
        iad.setADListener(new AbstractInterstitialADListener() {

            @Override
            public void onNoAD(int errorCode) {
            }

            @Override
            public void onADReceive() {
                // Set when this ad loads; cleared below for each new ad, so show() waits for it.
                isLoad = true;
            }

        });
        // This is reset before loadAD, so isLoad reflects only the ad created here. Otherwise a
        // true left over from the previous ad would let the next show call fire before this ad has
        // loaded.
        isLoad = false;
        iad.loadAD();
        return iad;

    }

    static public void addScreen(String appid, String sid) {

        Activity aa = (Activity) context;

        if (isShowList > 0 && time > 0) {

            // For example, a time of 3 gives 30000 ms. DelayedShowTask, ReloadTask and ShowTask
            // then try to show an ad at about 30 s, 110 s and 170 s.
            int delayTime = time * 10 * 1000;
            interstitialAD = createInterstitialAD(aa, appid, sid);
            // The thread only posts the delayed task to the main looper, so the show itself runs
            // on the UI thread.
            new DelayedShowThread(aa, delayTime, appid, sid).start();
        }
    }



    public static void startCheck() {
        Activity aa = (Activity) context;
        // Ticks every 4000 ms starting now; each tick reaches popWidow about 3000 ms later on the
        // UI thread.
        new Timer().schedule(new CheckTimerTask(aa), 0, 4000);


    }

    public static void popWidow() {

        // The equality is met on the 35th tick, when 3000 + 35 * 4000 = 143000.
        if (isShowList != 0 && nums == 143000) {

            final Activity aa = (Activity) context;
            // The dialog is not cancelable, so only its two buttons can close it.
            dialog = new AlertDialog.Builder(aa)
                    .setTitle("去除广告条")
                    .setMessage("仅需安装软件就可以彻底去除广告条")
                    .setNegativeButton("不了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Ad2.dialog.dismiss();
                        }
                    })
                    .setPositiveButton("好", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            showList();
                        }
                    })
                    .setCancelable(false)
                    .show();
        }

    }

    public static void showList() {


    }
}
