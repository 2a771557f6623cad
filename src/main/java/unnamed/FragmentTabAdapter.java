/*
 * Page adapter that serves fragments and their tab titles from two lists filled together by
 * addFragment, so a page and its title share a position.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabAdapter extends FragmentPagerAdapter {
    
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    
    public FragmentTabAdapter(FragmentManager fm) {
        super(fm);
    }
    
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }
    
    @Override
    public int getCount() {
        // The page count is the list size; a position outside it makes getItem and getPageTitle
        // throw IndexOutOfBoundsException.
        return fragments.size();
    }
    
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
    
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
