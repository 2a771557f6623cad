// Stand-in for the Android Support Library's FragmentPagerAdapter (android.support.v4.app), written for this project.
package android.support.v4.app;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Names each page fragment after the container id and position and batches its attach, add and
 * detach steps into one transaction; a container without an id gets a generated one here, where
 * the library's adapter throws an IllegalStateException.
 */
public abstract class FragmentPagerAdapter extends PagerAdapter {
    private final FragmentManager zzManager;
    private FragmentTransaction zzCurrent;

    public FragmentPagerAdapter(FragmentManager fm) {
        zzManager = fm;
    }

    public abstract Fragment getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (container.getId() == View.NO_ID) {
            container.setId(View.generateViewId());
        }
        if (zzCurrent == null) {
            zzCurrent = zzManager.beginTransaction();
        }
        String name = "android:switcher:" + container.getId() + ":" + position;
        Fragment f = zzManager.findFragmentByTag(name);
        if (f != null) {
            zzCurrent.zzOp(FragmentTransaction.ATTACH, f, container.getId(), container, name);
        } else {
            f = getItem(position);
            zzCurrent.zzOp(FragmentTransaction.ADD, f, container.getId(), container, name);
        }
        return f;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (zzCurrent == null) {
            zzCurrent = zzManager.beginTransaction();
        }
        zzCurrent.zzOp(FragmentTransaction.DETACH, (Fragment) object, 0, null, null);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (zzCurrent != null) {
            FragmentTransaction t = zzCurrent;
            zzCurrent = null;
            zzManager.zzRunNow(t);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).zzView == view;
    }
}
