// Stand-in for the library's fragment pager adapter under its short name; hands on to androidx's.
package a.k.a;

import androidx.fragment.app.FragmentPagerAdapter;

public abstract class z extends FragmentPagerAdapter {

    public z(m fragmentManager) {
        super(fragmentManager.manager);
    }

    /** The page count. */
    public abstract int a();

    @Override
    public int getCount() {
        return a();
    }
}
