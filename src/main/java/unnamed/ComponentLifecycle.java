/*
 * Holds an abstract lifecycle state query plus two enums. The declaration order of LifecycleState,
 * from DESTROYED lowest to RESUMED highest, drives isAtLeast.
 */
package unnamed;

public abstract class ComponentLifecycle {
    public ComponentLifecycle() {
    }

    public abstract ComponentLifecycle.LifecycleState getState();



    public static enum LifecycleState {
        DESTROYED,
        INITIALIZED,
        CREATED,
        STARTED,
        RESUMED;

        private LifecycleState() {
        }

        /**
         * Compares declaration order: STARTED.isAtLeast(CREATED) is true because position 3 is at
         * least 2. Reordering the constants changes every result.
         */
        public boolean isAtLeast(ComponentLifecycle.LifecycleState state) {
            return this.compareTo(state) >= 0;
        }
    }

    public static enum LifecycleEvent {
        ON_CREATE,
        ON_START,
        ON_RESUME,
        ON_PAUSE,
        ON_STOP,
        ON_DESTROY,
        ON_ANY;

        private LifecycleEvent() {
        }
    }
}
