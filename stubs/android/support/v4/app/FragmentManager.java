// Stand-in for the Android Support Library's FragmentManager (android.support.v4.app), written for this project.
package android.support.v4.app;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs transactions on the main thread like the library but without animations, transitions or
 * state saving, so a commit after the activity saved its state is not rejected as it is in the
 * library.
 */
public class FragmentManager {
    final FragmentActivity zzHost;   // set for an activity's manager
    final Fragment zzParent;         // set for a fragment's child manager
    int zzState;                     // the host's state; fragments are brought up to it
    final List<Fragment> zzActive = new ArrayList<>();
    final List<FragmentTransaction> zzBackStack = new ArrayList<>();
    private final List<FragmentTransaction> zzPending = new ArrayList<>();
    private final List<FragmentTransaction> zzNow = new ArrayList<>();
    private boolean zzBusy, zzPosted;
    private final Handler zzHandler = new Handler(Looper.getMainLooper());

    FragmentManager(FragmentActivity host, Fragment parent) {
        zzHost = host;
        zzParent = parent;
        zzState = parent != null ? parent.zzState : 0;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public boolean executePendingTransactions() {
        boolean any;
        synchronized (zzPending) {
            any = !zzPending.isEmpty();
            zzNow.addAll(zzPending);
            zzPending.clear();
        }
        zzDrain();
        return any;
    }

    public boolean popBackStackImmediate() {
        executePendingTransactions();
        if (zzBackStack.isEmpty()) {
            return false;
        }
        zzRunNow(new FragmentTransaction(this).zzAsPop());
        return true;
    }

    public Fragment findFragmentByTag(String tag) {
        // Searches every active fragment newest-first, including removed ones kept for the back
        // stack; the library looks in added fragments first, so it can prefer a different match.
        for (int i = zzActive.size() - 1; i >= 0; i--) {
            Fragment f = zzActive.get(i);
            if (tag != null && tag.equals(f.zzTag)) {
                return f;
            }
        }
        return null;
    }

    FragmentActivity zzActivity() {
        return zzParent != null ? zzParent.zzAct : zzHost;
    }

    void zzEnqueue(FragmentTransaction t) {
        synchronized (zzPending) {
            zzPending.add(t);
            if (zzPosted) {
                return;
            }
            zzPosted = true;
        }
        zzHandler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (zzPending) {
                    zzPosted = false;
                }
                executePendingTransactions();
            }
        });
    }

    /** Runs a transaction now (or right after the one being run). */
    void zzRunNow(FragmentTransaction t) {
        zzNow.add(t);
        zzDrain();
    }

    private void zzDrain() {
        if (zzBusy) {
            return;
        }
        zzBusy = true;
        try {
            while (!zzNow.isEmpty()) {
                zzExec(zzNow.remove(0));
            }
        } finally {
            zzBusy = false;
        }
    }

    /** The host moved to a new state: move every fragment along. */
    void zzMoveTo(int state) {
        zzState = state;
        boolean was = zzBusy;
        zzBusy = true;
        try {
            for (Fragment f : new ArrayList<>(zzActive)) {
                zzMove(f);
            }
        } finally {
            zzBusy = was;
        }
        zzDrain();
    }

    private void zzExec(FragmentTransaction t) {
        if (t.zzPop) {
            if (!zzBackStack.isEmpty()) {
                zzReverse(zzBackStack.remove(zzBackStack.size() - 1));
            }
            return;
        }
        for (FragmentTransaction.Op op : t.zzOps) {
            switch (op.cmd) {
                case FragmentTransaction.REPLACE:
                    op.removed = new ArrayList<>();
                    for (Fragment g : new ArrayList<>(zzActive)) {
                        if (g != op.f && g.zzAdded && op.id != 0 && g.zzContainerId == op.id) {
                            op.removed.add(g);
                            zzRemove(g, t.zzBack);
                        }
                    }
                    zzAdd(op);
                    break;
                case FragmentTransaction.ADD:
                    zzAdd(op);
                    break;
                case FragmentTransaction.REMOVE:
                    zzRemove(op.f, t.zzBack);
                    break;
                default:
                    op.f.zzDetached = op.cmd == FragmentTransaction.DETACH;
                    zzMove(op.f);
            }
        }
        if (t.zzBack) {
            zzBackStack.add(t);
        }
    }

    private void zzReverse(FragmentTransaction t) {
        for (int i = t.zzOps.size() - 1; i >= 0; i--) {
            FragmentTransaction.Op op = t.zzOps.get(i);
            if (op.cmd == FragmentTransaction.REMOVE) {
                zzReAdd(op.f);
            } else if (op.cmd == FragmentTransaction.ADD || op.cmd == FragmentTransaction.REPLACE) {
                zzRemove(op.f, false);
                if (op.removed != null) {
                    for (Fragment g : op.removed) {
                        zzReAdd(g);
                    }
                }
            }
        }
    }

    private void zzAdd(FragmentTransaction.Op op) {
        Fragment f = op.f;
        if (f.zzAdded && zzActive.contains(f)) {
            return;
        }
        f.zzFm = this;
        f.zzContainerId = op.id;
        f.zzContainer = op.container;
        if (op.tag != null) {
            f.zzTag = op.tag;
        }
        f.zzAdded = true;
        f.zzDetached = false;
        if (!zzActive.contains(f)) {
            zzActive.add(f);
        }
        zzMove(f);
    }

    private void zzReAdd(Fragment f) {
        f.zzBackStack = Math.max(0, f.zzBackStack - 1);
        f.zzAdded = true;
        if (!zzActive.contains(f)) {
            zzActive.add(f);
        }
        zzMove(f);
    }

    private void zzRemove(Fragment f, boolean toBackStack) {
        if (toBackStack) {
            f.zzBackStack++;
        }
        f.zzAdded = false;
        zzMove(f);
    }

    private int zzTarget(Fragment f) {
        if (f.zzAdded && !f.zzDetached) {
            return zzState;
        }
        return f.zzDetached || f.zzBackStack > 0 ? Math.min(zzState, 1) : 0;
    }

    private ViewGroup zzContainerFor(Fragment f) {
        if (f.zzContainer != null || f.zzContainerId == 0) {
            return f.zzContainer;
        }
        View v = zzParent != null && zzParent.zzView != null ? zzParent.zzView.findViewById(f.zzContainerId) : null;
        if (v == null && f.zzAct != null) {
            v = f.zzAct.findViewById(f.zzContainerId);
        }
        if (v instanceof ViewGroup) {
            return (ViewGroup) v;
        }
        // Where the library throws IllegalArgumentException for a missing container, this only
        // logs and goes on with a view left out of any container.
        Log.w("FragmentManager", "No view found for id 0x" + Integer.toHexString(f.zzContainerId) + " for fragment " + f);
        return null;
    }

    /** Moves one fragment through its lifecycle callbacks up or down to the state it should be in. */
    private void zzMove(Fragment f) {
        int target = zzTarget(f);
        while (f.zzState < target) {
            int s = f.zzState;
            if (s == 0) {
                f.zzAct = zzActivity();
                f.zzFm = this;
                f.onAttach(f.zzAct);
                // Every lifecycle call here passes a null saved state, since nothing is ever
                // saved.
                f.onCreate(null);
            } else if (s == 1) {
                ViewGroup container = zzContainerFor(f);
                f.zzBeforeView();
                View v = f.onCreateView(LayoutInflater.from(f.zzAct), container, null);
                f.zzView = v;
                if (v != null && container != null) {
                    // A view that already has a parent is taken from it first; the library adds it
                    // directly, which throws.
                    if (v.getParent() instanceof ViewGroup) {
                        ((ViewGroup) v.getParent()).removeView(v);
                    }
                    container.addView(v);
                }
                // Unlike the library, no onViewCreated call comes between onCreateView and
                // onActivityCreated.
                f.onActivityCreated(null);
            } else if (s == 2) {
                f.onStart();
            } else {
                f.onResume();
            }
            f.zzState = s + 1;
            if (f.zzChild != null) {
                f.zzChild.zzMoveTo(s + 1);
            }
            target = zzTarget(f);
        }
        while (f.zzState > target) {
            int s = f.zzState;
            if (f.zzChild != null) {
                f.zzChild.zzMoveTo(s - 1);
            }
            if (s == 4) {
                f.onPause();
            } else if (s == 3) {
                f.onStop();
            } else if (s == 2) {
                f.onDestroyView();
                View v = f.zzView;
                if (v != null && v.getParent() instanceof ViewGroup) {
                    ((ViewGroup) v.getParent()).removeView(v);
                }
                f.zzView = null;
            } else {
                f.onDestroy();
                f.onDetach();
                f.zzAct = null;
                f.zzChild = null;
            }
            f.zzState = s - 1;
            target = zzTarget(f);
        }
        if (f.zzState == 0 && target == 0 && zzActive.remove(f)) {
            f.zzFm = null;
        }
    }
}
