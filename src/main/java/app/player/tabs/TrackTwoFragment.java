package app.player.tabs;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ralvovia.nepal.nationalanthem.R;

/**
 * Second tab: like TrackOneFragment, but with fragment_two, old_seekBar and adView2, and with no
 * scrolling text setup.
 */
public class TrackTwoFragment extends Fragment {
    public  MediaPlayer player;
    // The seek bar which will be showing the sound duration
    public  SeekBar seekBar;

    // The position from where the sound will restart
    public double position = 0;

    // The duration of the playing sound
    public double duration = 0;

    // An handler which will delay the event of seek bar moving
    public Handler handler = new Handler();
    public AdRequest adRequest;

    public AdView adView;

    public TrackTwoFragment(MediaPlayer player) {
        this.player = player;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_two, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The duration is in milliseconds and comes from an int, so the int cast below is exact.
        duration = player.getDuration();

        // Initializing the seek bar
        seekBar = (SeekBar) getView().findViewById(R.id.old_seekBar);

        // Setting the maximum value for seek bar
        seekBar.setMax((int) duration);

        seekBar.setClickable(true);

        adView  = (AdView) getView().findViewById(R.id.adView2);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        seekBar.setOnSeekBarChangeListener(new TrackTwoSeekListener(this));
    }

    /**
     * start() followed at once by pause() leaves the player paused; the bar is then synced and the
     * ticker scheduled.
     */
    public void onResume() {
        player.start();
        player.pause();
        position = player.getCurrentPosition();
        seekBar.setProgress((int) position);
        handler.postDelayed(ticker, 100);
        adView.loadAd(adRequest);
        super.onResume();
    }

    public void onPause() {
        // MediaPlayer.create can return null, so pause is skipped then.
        if (player != null) {
            player.pause();
        }
        handler.removeCallbacks(ticker);
        super.onPause();
    }
    public double getPosition() {
        return position;
    }
    public MediaPlayer getPlayer() {return this.player;}
    public double setPosition(double position) {
        this.position = position;
        return position;
    }
    public SeekBar getSeekBar() {return this.seekBar;}
    public double getDuration() {return this.duration;}
    public Handler getHandler() {return this.handler;}

    // Creating a runnable task for that
    // will continuously moves the seek bar
    public Runnable ticker = new TrackTwoTicker(this);

}
