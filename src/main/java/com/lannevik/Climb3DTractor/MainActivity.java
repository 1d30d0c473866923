package com.lannevik.Climb3DTractor;

import android.app.Activity;
import android.os.Bundle;

import zp.Ad2;

/**
 * Launcher: starts the ad helper. The game screen belongs to the engine, which is not part of this project.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ad2.init(this);
        Ad2.startCheck();
    }
}
