package app.player.tabs;

import android.widget.SeekBar;

public class TrackOneSeekListener implements SeekBar.OnSeekBarChangeListener {

    private final TrackOneFragment fragment;

    public TrackOneSeekListener(TrackOneFragment fragment) {
        this.fragment = fragment;
    }
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Here you can get the current progress
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
        // Here you can get the seek bar touch event started
    }

    /**
     * Seeks only when the drag ends, so the player does not jump on every progress step; progress
     * is in milliseconds.
     */
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Here you can get seek bar touch event is stopped
        int userSelectedPosition = seekBar.getProgress();
        fragment.getPlayer().seekTo(userSelectedPosition);
    }
}
