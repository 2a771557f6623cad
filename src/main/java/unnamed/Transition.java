package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * A transition of a scene root (TransitionManager runs them): it tells its session listeners when it is begun,
 * resumed, paused and ended. Not android.transition.Transition.
 */
public class Transition implements Cloneable {

    /**
     * onSessionCreated is called when a transition ends, not when it begins (see end()).
     */
    public interface SessionListener {
        /** The transition has run (TransitionManager drops it from the running ones here). */
        void onSessionCreated(Transition transition);

        void onSessionResumed(Transition transition);

        void onSessionPaused(Transition transition);

        void onSessionDestroyed(Transition transition);
    }

    private ArrayList<SessionListener> listeners = new ArrayList<>();
    private boolean running;

    public Transition addListener(SessionListener listener) {
        listeners.add(listener);
        return this;
    }

    public Transition copy() {
        try {
            Transition copy = (Transition) clone();
            // The copy gets no listeners and is not running, so nothing registered on this
            // transition hears about it.
            copy.listeners = new ArrayList<>();
            copy.running = false;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Captures the scene root's state before (start) or after the change. */
    public void playTransition(ViewGroup sceneRoot, boolean start) {
    }

    public void begin(ViewGroup sceneRoot) {
        running = true;
        resume(sceneRoot);
    }

    public void resume(ViewGroup sceneRoot) {
        // The loop iterates over a copy, so a listener may add listeners during the callback
        // without a ConcurrentModificationException.
        for (SessionListener l : new ArrayList<>(listeners)) {
            l.onSessionResumed(this);
        }
    }

    public void pause(ViewGroup sceneRoot) {
        for (SessionListener l : new ArrayList<>(listeners)) {
            l.onSessionPaused(this);
        }
    }

    public void end(ViewGroup sceneRoot) {
        // Only a begun transition ends. A second end, or an end without begin, notifies no one.
        if (running) {
            running = false;
            for (SessionListener l : new ArrayList<>(listeners)) {
                l.onSessionCreated(this);
            }
        }
    }

    /**
     * end ignores its scene root, so null is passed. onSessionDestroyed follows the end and is
     * sent even when the transition was not running.
     */
    public void forceEnd(boolean destroy) {
        end(null);
        if (destroy) {
            for (SessionListener l : new ArrayList<>(listeners)) {
                l.onSessionDestroyed(this);
            }
        }
    }
}
