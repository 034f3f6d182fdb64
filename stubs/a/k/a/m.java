// Stand-in for the library's fragment manager under its short name; holds androidx's.
package a.k.a;

import androidx.fragment.app.FragmentManager;

public class m {
    public final FragmentManager manager;

    public m(FragmentManager manager) {
        this.manager = manager;
    }
}
