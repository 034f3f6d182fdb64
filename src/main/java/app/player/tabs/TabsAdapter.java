/*
 * Feeds the view pager its tabs. Page i is fragments.get(i), which the caller adds, and its title
 * is the string resource tabTexts[i], resolved through the stored context.
 */
package app.player.tabs;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralvovia.nepal.nationalanthem.R;

import java.util.ArrayList;
import java.util.List;

public class TabsAdapter extends FragmentPagerAdapter {

    public static final int[] tabTexts = new int[]{
        R.string.tab_text_1,
        R.string.tab_text_2,
    };


    public final Context context;

    public final List<Fragment> fragments = new ArrayList<>();

    public TabsAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.context = context;
    }

    @Override
    public int getCount() {
        // The count comes from the titles, so fragments must hold that many entries, or getItem
        // throws for the missing positions.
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
