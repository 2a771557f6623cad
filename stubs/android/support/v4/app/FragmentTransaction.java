// Stand-in for the Android Support Library's FragmentTransaction (android.support.v4.app), written for this project.
package android.support.v4.app;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Records add, replace, remove, attach and detach steps in call order and passes itself to the
 * manager once on commit; a second commit throws.
 */
public class FragmentTransaction {
    static final int ADD = 1, REPLACE = 2, REMOVE = 3, DETACH = 4, ATTACH = 5;

    static final class Op {
        int cmd;
        Fragment f;
        int id;
        ViewGroup container;
        String tag;
        List<Fragment> removed;
    }

    final FragmentManager zzFm;
    final List<Op> zzOps = new ArrayList<>();
    boolean zzBack, zzPop;
    private boolean zzCommitted;

    FragmentTransaction(FragmentManager fm) {
        zzFm = fm;
    }

    FragmentTransaction zzAsPop() {
        zzPop = true;
        return this;
    }

    FragmentTransaction zzOp(int cmd, Fragment f, int id, ViewGroup container, String tag) {
        if (f == null) {
            throw new IllegalArgumentException("Fragment must not be null");
        }
        Op op = new Op();
        op.cmd = cmd;
        op.f = f;
        op.id = id;
        op.container = container;
        op.tag = tag;
        zzOps.add(op);
        return this;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        return zzOp(ADD, fragment, 0, null, tag);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        return zzOp(ADD, fragment, containerViewId, null, null);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        return zzOp(ADD, fragment, containerViewId, null, tag);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        return replace(containerViewId, fragment, null);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        if (containerViewId == 0) {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        return zzOp(REPLACE, fragment, containerViewId, null, tag);
    }

    public FragmentTransaction remove(Fragment fragment) {
        return zzOp(REMOVE, fragment, 0, null, null);
    }

    /**
     * The name is ignored here, whereas the library keeps it on the back stack entry, where
     * popBackStack(name) and getName find it.
     */
    public FragmentTransaction addToBackStack(String name) {
        zzBack = true;
        return this;
    }

    public int commit() {
        if (zzCommitted) {
            throw new IllegalStateException("commit already called");
        }
        zzCommitted = true;
        zzFm.zzEnqueue(this);
        return zzBack ? zzFm.zzBackStack.size() : -1;
    }

    public int commitAllowingStateLoss() {
        return commit();
    }
}
