package app.player.tabs;

import android.widget.SeekBar;

public class TrackTwoSeekListener implements SeekBar.OnSeekBarChangeListener {
    private final TrackTwoFragment fragment;

    public TrackTwoSeekListener(TrackTwoFragment fragment) {
        this.fragment = fragment;
    }
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Here you can get the current progress
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
        // Here you can get the seek bar touch event started
    }

    /**
     * Seeks only when the drag ends; the bar's progress is milliseconds because its maximum came
     * from the player's duration.
     */
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Here you can get seek bar touch event is stopped
        int userSelectedPosition = seekBar.getProgress();
        fragment.getPlayer().seekTo(userSelectedPosition);
    }
}
