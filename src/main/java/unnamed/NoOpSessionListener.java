/*
 * Implements every Transition session callback with an empty body, for callers that must supply a
 * listener but ignore its events.
 */
package unnamed;

public class NoOpSessionListener implements Transition.SessionListener {

    @Override
    public void onSessionCreated(Transition transition) {
    }
    @Override
    public void onSessionResumed(Transition transition) {
    }
    @Override
    public void onSessionPaused(Transition transition) {
    }
    @Override
    public void onSessionDestroyed(Transition transition) {
    }
}
