/*
 * Forwards each tap on its view to the activity's rateApp, which opens this app's store page.
 */
package app.player;

import android.view.View;

import com.ralvovia.nepal.nationalanthem.MainActivity;

public class RateClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public RateClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.rateApp();
    }
}
