package app.player;

import com.ralvovia.nepal.nationalanthem.MainActivity;

/**
 * Runs every 100 ms, copying the main player's position into the activity and the first tab's seek
 * bar; it always re-posts itself.
 */
public class PlaybackTicker implements Runnable {
    private final MainActivity activity;
    public void run() {
        activity.setPosition(activity.getPlayer().getCurrentPosition());
        // The position is in milliseconds, which matches the bar's maximum set from the player's
        // duration.
        activity.getTrackOneFragment().seekBar.setProgress((int) activity.getPosition());
        double x = activity.getDuration();
        double y = activity.getPosition();
        // A runnable task by which the seek bar moves while the sound is playing
        activity.getTrackOneFragment().handler.postDelayed(this, 100);
    }

    public PlaybackTicker(MainActivity activity) {
        this.activity = activity;
    }

}
