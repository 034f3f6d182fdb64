/*
 * Hosts the anthem player. onCreate builds two media players from raw audio, gives each to its own
 * tab fragment in the pager, and loads an interstitial ad. The play and pause methods are called
 * with a View. Play starts one player, pauses the other, and posts a ticker that moves that tab's
 * seek bar every 100 ms. Back stops both players and, if the ad is loaded, shows it and finishes
 * when it closes. onDestroy removes the tickers and then releases the players.
 */
package com.ralvovia.nepal.nationalanthem;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.player.AdCloseListener;
import app.player.OldPlaybackTicker;
import app.player.PlaybackTicker;
import app.player.RateClickListener;
import app.player.tabs.TabsAdapter;
import app.player.tabs.TrackOneFragment;
import app.player.tabs.TrackTwoFragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public class MainActivity extends AppCompatActivity {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public TabsAdapter adapter;

    public  MediaPlayer player;
    /**
     * oldPlayer backs the second tab; each old-prefixed field pairs with the unprefixed one used
     * for the first tab.
     */
    public  MediaPlayer oldPlayer;

    // The position from where the sound will restart
    public double position = 0;
    public double oldPosition = 0;

    // The duration of the playing sound
    public double duration = 0;
    public double oldDuration = 0;

    public TrackOneFragment trackOneFragment;
    public TrackTwoFragment trackTwoFragment;

    public InterstitialAd interstitialAd;

    public void onCreate(Bundle savedInstanceState) {
        // The fragments get their players from here and are made anew below, so the saved state,
        // which would re-create the old ones without a player, is not handed on.
        super.onCreate(null);
        setContentView(R.layout.activity_main);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // MediaPlayer.create returns an already prepared player, so the fragments can read its
        // duration and start it without calling prepare.
        player = android.media.MediaPlayer.create(this, R.raw.national);
        oldPlayer = android.media.MediaPlayer.create(this, R.raw.national_old);

        // Set fragments
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);

        adapter = new TabsAdapter(this, getSupportFragmentManager());

        // The order in which the fragments are added makes the first tab drive player and the
        // second drive oldPlayer, matching the order of the tab titles.
        trackOneFragment = new TrackOneFragment(player);

        trackTwoFragment = new TrackTwoFragment(oldPlayer);

        adapter.fragments.add(
                trackOneFragment
        );

        adapter.fragments.add(
                trackTwoFragment
        );

        // The list is filled before setAdapter so every position the pager asks for already has a
        // fragment.
        viewPager.setAdapter(adapter);
        // The tabs are built from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);

        // region Interstitial ad
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_publisher_interstitial_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad is requested at start so it may be loaded by the time back is pressed.
        interstitialAd.loadAd(adRequest);
        FloatingActionButton fab = (FloatingActionButton)
        findViewById(R.id.fab);
        fab.setOnClickListener(new RateClickListener(this));

    }
    public double getPosition() {
        return position;
    }
    public double setOldPosition(double position) {
        oldPosition = position;
        return position;
    }
    public double getOldPosition() {
       return oldPosition;
    }
    public MediaPlayer getOldPlayer() {
        return oldPlayer;
    }
    public TrackTwoFragment getTrackTwoFragment() {return this.trackTwoFragment;}
    public double getDuration() {return this.duration;}
    public double getOldDuration() {return this.oldDuration;}
    public MediaPlayer getPlayer() {return this.player;}
    public double setPosition(double position) {
        this.position = position;
        return position;
    }
    public TrackOneFragment getTrackOneFragment() {return this.trackOneFragment;}

    public void onBackPressed() {
        if (player != null) {
            player.stop();
        }
        if (oldPlayer != null) {
            oldPlayer.stop();
        }

        // Show the interstitial if it is loaded; the activity finishes when it is closed
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            // In the ad case this listener is what finishes the activity, since
            // super.onBackPressed is not called.
            interstitialAd.setAdListener(new AdCloseListener(this));
        } else {
            super.onBackPressed();
        }

    }

    public void onDestroy() {
        // The tickers re-post themselves, so they are removed before their players are released.
        trackOneFragment.handler.removeCallbacks(ticker);
        trackTwoFragment.handler.removeCallbacks(oldTicker);
        if (player != null) {
            player.release();
        }
        if (oldPlayer != null) {
            oldPlayer.release();
        }
        super.onDestroy();
    }
    // region Play all anthem

    public void play(View view) {
        // Only one anthem plays at a time: the other player is paused before this one starts.
        if (oldPlayer != null) {
            oldPlayer.pause();
        }
        player.start();
        // The seek bar is synced at once, then the ticker keeps refreshing it every 100 ms.
        position = player.getCurrentPosition();
        trackOneFragment.seekBar.setProgress((int) position);
        trackOneFragment.handler.postDelayed(ticker, 100);
    }
    /**
     * Pausing keeps the player's position, so the next play resumes from there; the ticker keeps
     * posting meanwhile.
     */
    public void pause(View view) {
        if (player != null) {
            player.pause();
        }
    }

    /**
     * Mirrors play for the second tab: it pauses player, starts oldPlayer and moves the second
     * fragment's seek bar with oldTicker.
     */
    public void old_play(View view) {
        if (player != null) {
            player.pause();
        }
        oldPlayer.start();
        oldPosition = oldPlayer.getCurrentPosition();
        trackTwoFragment.seekBar.setProgress((int) oldPosition);
        trackTwoFragment.handler.postDelayed(oldTicker, 100);
    }
    public void old_pause(View view) {
        if (oldPlayer != null) {
            oldPlayer.pause();
        }
    }

    // Creating a runnable task for that
    // will continuously moves the seek bar
    public Runnable ticker = new PlaybackTicker(this);
    /**
     * Field initialisers run before onCreate, so the tickers hold this activity but read its
     * players and fragments only when they run.
     */
    public Runnable oldTicker = new OldPlaybackTicker(this);

    // endregion

    public void rateApp()
    {
        String rUrl = "https://play.google.com/store/apps/details?id=";
        String appUrl = getApplicationContext().getPackageName();
        try {
            // The market URI opens the store app; if no activity handles it, the same page is
            // opened through its web address instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appUrl)));
        } catch (android.content.ActivityNotFoundException activityNotFoundException) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(rUrl +  appUrl)));
        }
    }
}
