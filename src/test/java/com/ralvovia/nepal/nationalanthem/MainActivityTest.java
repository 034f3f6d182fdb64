package com.ralvovia.nepal.nationalanthem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.WindowManager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        // The host's part: Robolectric's MediaPlayer knows only the sources registered with it.
        register(R.raw.national, 60_000);
        register(R.raw.national_old, 50_000);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void register(int raw, int durationMs) {
        ShadowMediaPlayer.addMediaInfo(
                DataSource.toDataSource("android.resource://com.ralvovia.nepal.nationalanthem/" + raw),
                new ShadowMediaPlayer.MediaInfo(durationMs, 0));
    }

    @Test
    public void opensWithTwoTabsTheRateButtonAndTheInterstitial() {
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals(activity.getString(R.string.tab_text_1), tabs.getTabAt(0).getText());
        assertEquals(activity.getString(R.string.tab_text_2), tabs.getTabAt(1).getText());
        assertEquals(activity.trackOneFragment, activity.adapter.getItem(0));
        assertTrue(activity.findViewById(R.id.fab).isShown());
        assertTrue((activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertTrue(activity.adHelper.a_5.b());
    }
}
