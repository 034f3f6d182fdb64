/*
 * Robolectric tests that build MainActivity with two registered audio sources and drive it through
 * view clicks, main-looper idling and lifecycle calls on the controller. They then read the fields
 * the activity exposes (the two players, the two tab fragments, positions, the interstitial and
 * the ticker) to check playback, seek-bar tracking, rating links, ads and shutdown. The helpers
 * click, idleFor and release all act on the shared activity field, so tests that recreate the
 * activity must reassign it first.
 */
package com.ralvovia.nepal.nationalanthem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.text.method.ScrollingMovementMethod;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        // The host's part: Robolectric's MediaPlayer knows only the sources registered with it.
        register(R.raw.national, 60_000);
        // The durations, 60,000 and 50,000 ms, bound the seeks used below: 12,000, 20,000, 7,000,
        // 10,000 and 15,000 all fall inside their track. Registration has to come before setup(),
        // because the players already exist once setup() returns.
        register(R.raw.national_old, 50_000);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private static void register(int raw, int durationMs) {
        // The shadow looks sources up by this exact android.resource URI built from the raw id, so
        // the activity must open the same URI form for the media info to be found.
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
        // The adapter must hand out the fragment instance the activity keeps, not a new one, or
        // the fragment fields read in later tests would not be the ones on screen.
        assertEquals(activity.trackOneFragment, activity.adapter.getItem(0));
        assertTrue(activity.findViewById(R.id.fab).isShown());
        assertTrue((activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        // With the stub interstitial, loaded means the activity set a unit id and loaded a request
        // during startup.
        assertTrue(activity.interstitialAd.isLoaded());
    }

    @Test
    public void rotationRebuildsTheTabsAroundNewPlayers() {
        // The first player is kept so the test can check that it reached END (released) after the
        // rotation.
        MediaPlayer old = activity.player;
        click(R.id.play);
        controller.recreate();
        activity = controller.get();
        assertEquals(State.END, shadowOf(old).getState());
        click(R.id.play);
        // Progress of 300 after 300 ms shows the rebuilt tab's bar follows the new player rather
        // than the released one.
        idleFor(300);
        assertEquals(300, activity.trackOneFragment.seekBar.getProgress());
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private static void idleFor(long ms) {
        // Advancing the paused main looper's clock runs delayed ticker posts, and the shadow
        // player's position grows with that clock while it plays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Releases the bar at a position, as a drag would. */
    private static void release(SeekBar bar, int position) {
        // setProgress alone never calls onStopTrackingTouch, so the listener is fetched from the
        // shadow and called directly to run the activity's seek-on-release path.
        bar.setProgress(position);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    @Test
    public void playOnTabOneStartsTheAnthemAndMovesItsBar() {
        // Starting the old anthem first lets the test prove that play on tab one stops the other
        // player.
        click(R.id.old_play);
        click(R.id.play);
        assertTrue(activity.player.isPlaying());
        assertFalse(activity.oldPlayer.isPlaying());
        idleFor(300);
        assertEquals(300, activity.player.getCurrentPosition());
        assertEquals(300, activity.trackOneFragment.seekBar.getProgress());
        // The position field is compared as a floating value with zero tolerance, so it must equal
        // 300 exactly.
        assertEquals(300, activity.position, 0);
        click(R.id.pause);
        assertFalse(activity.player.isPlaying());
    }

    @Test
    public void playOnTabTwoStartsTheOldAnthemAndMovesItsBar() {
        click(R.id.play);
        click(R.id.old_play);
        assertTrue(activity.oldPlayer.isPlaying());
        assertFalse(activity.player.isPlaying());
        idleFor(300);
        assertEquals(300, activity.oldPlayer.getCurrentPosition());
        assertEquals(300, activity.trackTwoFragment.seekBar.getProgress());
        assertEquals(300, activity.oldPosition, 0);
        click(R.id.old_pause);
        assertFalse(activity.oldPlayer.isPlaying());
    }

    @Test
    public void releasingASeekBarSeeksItsPlayer() {
        release(activity.trackOneFragment.seekBar, 12_000);
        release(activity.trackTwoFragment.seekBar, 7_000);
        // Running the posted tasks lets the seeks settle before both positions are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(12_000, activity.player.getCurrentPosition());
        assertEquals(7_000, activity.oldPlayer.getCurrentPosition());
    }

    @Test
    public void tabsPausePlayersAndResumeWithTheirBars() {
        click(R.id.play);
        controller.pause();
        assertFalse(activity.player.isPlaying());
        // The seeks happen while the activity is paused, so the bars can only show 20,000 and
        // 10,000 if resume reads them back from the players.
        activity.player.seekTo(20_000);
        activity.oldPlayer.seekTo(10_000);
        shadowOf(Looper.getMainLooper()).idle();
        controller.resume();
        assertEquals(20_000, activity.trackOneFragment.seekBar.getProgress());
        assertEquals(10_000, activity.trackTwoFragment.seekBar.getProgress());
        // The second bar keeps tracking oldPlayer after resume even though that player was never
        // started, picking up this seek within 100 ms.
        activity.oldPlayer.seekTo(15_000);
        idleFor(100);
        assertEquals(15_000, activity.trackTwoFragment.seekBar.getProgress());
    }

    @Test
    public void anthemTextScrollsInItsView() {
        TextView text = activity.findViewById(R.id.anthem_text);
        assertTrue(text.getMovementMethod() instanceof ScrollingMovementMethod);
    }

    @Test
    public void rateOpensTheStoreOrElseItsPage() {
        String id = "details?id=com.ralvovia.nepal.nationalanthem";
        click(R.id.fab);
        // Robolectric does not check resolution by default, so the market intent is simply
        // recorded as started.
        assertEquals(Uri.parse("market://" + id), shadowOf(activity).getNextStartedActivity().getData());

        Uri page = Uri.parse("https://play.google.com/store/apps/" + id);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web page now resolves; with checkActivities on, starting the market intent
        // throws, which makes the activity fall back to the page.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, page), browser);
        shadowOf(activity.getApplication()).checkActivities(true);
        click(R.id.fab);
        assertEquals(page, shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void backStopsPlayersAndFinishesWhenTheInterstitialCloses() {
        click(R.id.play);
        // Back stops both players and shows the interstitial, whose close the stub posts to the
        // main looper, so finishing waits for the idle() below.
        activity.onBackPressed();
        assertEquals(State.STOPPED, shadowOf(activity.player).getState());
        assertEquals(State.STOPPED, shadowOf(activity.oldPlayer).getState());
        assertFalse(activity.interstitialAd.isLoaded());
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        // Destroying releases both players and must remove the ticker from the first fragment's
        // handler.
        controller.pause().stop().destroy();
        assertEquals(State.END, shadowOf(activity.player).getState());
        assertEquals(State.END, shadowOf(activity.oldPlayer).getState());
        assertFalse(activity.trackOneFragment.handler.hasCallbacks(activity.ticker));
    }

    @Test
    public void backWithoutAnInterstitialFinishesAtOnce() {
        // A fresh interstitial never got a unit id or request, so it is not loaded and back must
        // finish without waiting on a close.
        activity.interstitialAd = new InterstitialAd(activity);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachBannerGetsARequestWhenMadeAndWhenResumed() {
        // setup() already ran create and resume, so with this pause and resume each banner gets
        // three loads: one when made and one per resume, all with the same request object its
        // fragment holds.
        controller.pause().resume();
        AdView one = activity.findViewById(R.id.adView);
        AdView two = activity.findViewById(R.id.adView2);
        AdRequest request = activity.trackOneFragment.adRequest;
        assertEquals(Arrays.asList(request, request, request), one.requests);
        request = activity.trackTwoFragment.adRequest;
        assertEquals(Arrays.asList(request, request, request), two.requests);
    }
}
