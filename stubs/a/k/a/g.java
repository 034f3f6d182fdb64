// Stand-in for the library's fragment base under its short name; hands on to androidx's Fragment
// and calls the short-named callbacks from its lifecycle.
package a.k.a;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class g extends Fragment {

    /** The fragment's view, once made. */
    public View H;

    /** Set by the callbacks when they have run. */
    public boolean F;

    /** Create. */
    public void a(Bundle state) {
    }

    /** Make the view. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle state) {
        return null;
    }

    /** View made. */
    public void a(View view, Bundle state) {
    }

    /** Resume. */
    public void w() {
    }

    /** Pause. */
    public void x() {
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        a(state);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        return a(inflater, container, state);
    }

    @Override
    public void onViewCreated(View view, Bundle state) {
        H = view;
        a(view, state);
    }

    @Override
    public void onResume() {
        super.onResume();
        w();
    }

    @Override
    public void onPause() {
        super.onPause();
        x();
    }
}
