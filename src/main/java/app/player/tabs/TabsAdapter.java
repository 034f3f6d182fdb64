package app.player.tabs;

import a.k.a.g;
import a.k.a.m;
import a.k.a.z;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.ralvovia.nepal.nationalanthem.R;

import java.util.ArrayList;
import java.util.List;

public class TabsAdapter extends z {

    /**
     * The page count is the length of this array, not of fragments; MainActivity adds one fragment
     * per entry, in this order.
     */
    public static final int[] tabTexts = new int[]{
        R.string.tab_text_1,
        R.string.tab_text_2,
    };


    public final Context context;

    public final List<g> fragments = new ArrayList<>();

    public TabsAdapter(Context context, m fragmentManager) {
        super(fragmentManager);
        this.context = context;
    }

    @Override
    public int a() {
        return tabTexts.length;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(tabTexts[position]);
    }
    
}
