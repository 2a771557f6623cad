/*
 * Animates a change that the caller makes to a scene root right after asking for a transition.
 * beginDelayedTransition ends transitions already tracked for the root, lets a copy handle the
 * current state, clears the root's current scene and attaches an AttachListener. At the root's
 * next pre-draw, the listener records the copy as running, lets it handle the changed state and
 * starts it. A static pending list blocks a second begin for the same root until then. If the root
 * is detached first, its transitions are paused and the copy is force-ended.
 */
package unnamed;

import android.support.v4.util.ArrayMap;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class TransitionManager {

    /**
     * Used when the caller passes null; only copies of it are run here.
     */
    private static Transition defaultTransition = new AutoTransition();

    /**
     * Each thread gets its own map, held only weakly; once collected, getRunningTransitions builds
     * a fresh empty one and earlier entries are forgotten.
     */
    private static ThreadLocal<WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>>>
            runningTransitions = new ThreadLocal<>();

    /**
     * Roots whose transition has begun but not yet been drawn; entries leave on pre-draw or on
     * detach.
     */
    private static ArrayList<ViewGroup> pendingSceneRoots = new ArrayList<ViewGroup>();

    // Captures the current state of sceneRoot and runs the transition when it is next drawn
    public static void beginDelayedTransition(final ViewGroup sceneRoot, Transition transition) {
        // A root that is already pending or not yet laid out gets no transition, so its next
        // change is made without one.
        if (!pendingSceneRoots.contains(sceneRoot) && ViewCompat.isLaidOut(sceneRoot)) {
            pendingSceneRoots.add(sceneRoot);
            if (transition == null) {
                transition = defaultTransition;
            }
            // The copy, not the given instance or the shared default, is run and gets the
            // listener, so the same transition can be passed again for other roots.
            final Transition transitionClone = transition.copy();
            runTransition(sceneRoot, transitionClone);
            // Clears the root's current scene after runTransition has already called exit on it.
            Scene.setCurrentScene(sceneRoot, null);
            addListeners(sceneRoot, transitionClone);
        }
    }

    private static void addListeners(final ViewGroup sceneRoot, final Transition transition) {
        if (transition != null && sceneRoot != null) {
            AttachListener listener = new AttachListener(transition, sceneRoot);
            sceneRoot.addOnAttachStateChangeListener(listener);
            sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
        }
    }

    private static void runTransition(final ViewGroup sceneRoot, final Transition transition) {
        ArrayList<Transition> runningTransitions = getRunningTransitions().get(sceneRoot);
        if (runningTransitions != null && runningTransitions.size() > 0) {
            // Ends every transition tracked for this root before the new one handles the root.
            for (Transition runningTransition : runningTransitions) {
                runningTransition.end(sceneRoot);
            }
        }
        if (transition != null) {
            // This call with true comes before the caller's change; onPreDraw makes the matching
            // call with false after it.
            transition.playTransition(sceneRoot, true);
        }
        final Scene scene = Scene.getCurrentScene(sceneRoot);
        if (scene != null) {
            scene.exit();
        }
    }

    static ArrayMap<ViewGroup, ArrayList<Transition>> getRunningTransitions() {
        WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>> runningTransitions =
                TransitionManager.runningTransitions.get();
        // A missing reference and a collected map both lead to a new map being stored for this
        // thread.
        if (runningTransitions == null || runningTransitions.get() == null) {
            ArrayMap<ViewGroup, ArrayList<Transition>> transitions =
                    new ArrayMap<ViewGroup, ArrayList<Transition>>();
            runningTransitions = new WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>>(
                    transitions);
            TransitionManager.runningTransitions.set(runningTransitions);
        }
        return runningTransitions.get();
    }

    /**
     * Registered on the root as both attach-state and pre-draw listener; whichever of pre-draw or
     * detach fires first removes both registrations.
     */
    static class AttachListener implements View.OnAttachStateChangeListener,
            ViewTreeObserver.OnPreDrawListener {

        Transition transition;
        ViewGroup sceneRoot;

        AttachListener(Transition transition, ViewGroup sceneRoot) {
            this.transition = transition;
            this.sceneRoot = sceneRoot;
        }

        private void removeListeners() {
            sceneRoot.getViewTreeObserver().removeOnPreDrawListener(TransitionManager.AttachListener.this);
            sceneRoot.removeOnAttachStateChangeListener(TransitionManager.AttachListener.this);
        }

        @Override
        public boolean onPreDraw() {
            // Unregistering first makes this run once per begin, even though pre-draw fires before
            // every frame.
            removeListeners();

            // Skip roots that are no longer pending
            if (!pendingSceneRoots.remove(sceneRoot)) {
                return true;
            }

            // Track the transition as running; the listener removes it again
            final ArrayMap<ViewGroup, ArrayList<Transition>> runningTransitions =
                    TransitionManager.getRunningTransitions();
            ArrayList<Transition> currentTransitions = runningTransitions.get(sceneRoot);
            // Snapshot of transitions already running, taken before this one is added, so only
            // those are resumed below and later list changes do not affect that loop.
            ArrayList<Transition> previousRunningTransitions = null;
            if (currentTransitions == null) {
                currentTransitions = new ArrayList<>();
                runningTransitions.put(sceneRoot, currentTransitions);
            } else if (currentTransitions.size() > 0) {
                previousRunningTransitions = new ArrayList<>(currentTransitions);
            }
            currentTransitions.add(transition);
            // The listener keeps the map fetched above, so it edits that instance even if this
            // thread's weak entry is later replaced.
            transition.addListener(new NoOpSessionListener() {
                @Override
                public void onSessionCreated(Transition transition) {
                    ArrayList<Transition> currentTransitions = runningTransitions.get(sceneRoot);
                    currentTransitions.remove(transition);
                }
            });

            // Made after the caller's change, as the second half of the pair that runTransition
            // began.
            transition.playTransition(sceneRoot, false);
            if (previousRunningTransitions != null) {
                for (Transition runningTransition : previousRunningTransitions) {
                    runningTransition.resume(sceneRoot);
                }
            }
            // Starts only after the earlier transitions have been resumed.
            transition.begin(sceneRoot);

            // Returning true lets the current draw go ahead.
            return true;
        }

        @Override
        public void onViewAttachedToWindow(View v) {
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            // Detach cancels a begin that has not yet drawn: the root leaves the pending list,
            // tracked transitions are paused, and this copy is force-ended even if it never
            // started.
            removeListeners();

            pendingSceneRoots.remove(sceneRoot);

            ArrayList<Transition> runningTransitions = getRunningTransitions().get(sceneRoot);

            if (runningTransitions != null && runningTransitions.size() > 0) {
                for (Transition runningTransition : runningTransitions) {
                    runningTransition.pause(sceneRoot);
                }
            }
            transition.forceEnd(true);
        }
    }
}
