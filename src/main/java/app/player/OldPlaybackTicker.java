package app.player;

import com.ralvovia.nepal.nationalanthem.MainActivity;

/**
 * Runs every 100 ms, copying the old player's position into the activity and the second tab's seek
 * bar; it always re-posts itself.
 */
public class OldPlaybackTicker implements Runnable {
    private final MainActivity activity;
    public void run() {
        activity.setOldPosition(activity.getOldPlayer().getCurrentPosition());
        activity.getTrackTwoFragment().seekBar.setProgress((int) activity.getOldPosition());
        double x = activity.getOldDuration();
        double y = activity.getOldPosition();
        // A runnable task by which the seek bar moves while the sound is playing
        activity.getTrackTwoFragment().handler.postDelayed(this, 100);
    }

    public OldPlaybackTicker(MainActivity activity) {
        this.activity = activity;
    }

}
