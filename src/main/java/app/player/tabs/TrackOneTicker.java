package app.player.tabs;

/**
 * Runs every 100 ms, copying the fragment player's position into its seek bar; the fragment's
 * onPause cancels it.
 */
public class TrackOneTicker implements Runnable {
    private final TrackOneFragment fragment;

    public TrackOneTicker(TrackOneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
       fragment.setPosition(fragment.getPlayer().getCurrentPosition());
       fragment.getSeekBar().setProgress((int) fragment.getPosition());
        double x = fragment.getDuration();
        double y = fragment.getPosition();
        // A runnable task by which the seek bar moves while the sound is playing
       fragment.getHandler().postDelayed(this, 100);
    }
}
