package app.player.tabs;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ralvovia.nepal.nationalanthem.R;

/**
 * First tab: shows the player MainActivity passes in, which is shared with the activity's play and
 * pause handlers.
 */
public class TrackOneFragment extends Fragment {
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

    public TrackOneFragment(MediaPlayer player) {
        this.player = player;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_one, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // getDuration is in milliseconds and comes from an int, so the later int cast loses
        // nothing; the bar spans the whole track.
        duration = player.getDuration();

        // Initializing the seek bar
        seekBar = (SeekBar) getView().findViewById(R.id.seekBar);

        // Setting the maximum value for seek bar
        seekBar.setMax((int) duration);

        seekBar.setClickable(true);

        adView  = (AdView) getView().findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Scrolling movement lets the anthem text scroll inside its own view.
        TextView text = (TextView) getView().findViewById(R.id.anthem_text);
        text.setMovementMethod(new ScrollingMovementMethod());

        seekBar.setOnSeekBarChangeListener(new TrackOneSeekListener(this));
    }

    /**
     * start() followed at once by pause() leaves the player paused at its current position; the
     * bar is then synced and the ticker scheduled.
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
        // MediaPlayer.create returns null on failure, so pause is skipped when there is no player.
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
    public Runnable ticker = new TrackOneTicker(this);

}
