package app.player;

import b.b.b.a.a.b_2;

import com.ralvovia.nepal.nationalanthem.MainActivity;

public class AdCloseListener extends b_2 {

    private final MainActivity activity;

    public AdCloseListener(MainActivity activity) {

        this.activity = activity;

    }

    /**
     * Finishes the activity; onBackPressed registers this listener after showing the interstitial.
     */
    public void b() {
        activity.finish();
    }
}
