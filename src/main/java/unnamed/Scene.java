package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class Scene {

    private ViewGroup sceneRoot;
    private Runnable exitAction;

    /**
     * The current scene is kept as a tag on the root view; this returns null when none has been
     * set.
     */
    static Scene getCurrentScene(View view) {
        return (Scene) view.getTag(ResourceIds.Id.transition_current_scene);
    }

    /**
     * Replaces any scene previously stored on this view.
     */
    static void setCurrentScene(View view, Scene scene) {
        view.setTag(ResourceIds.Id.transition_current_scene, scene);
    }

    /**
     * Runs the exit action, if any, when this Scene is the current scene of its root.
     */
    public void exit() {
        if (sceneRoot != null && getCurrentScene(sceneRoot) == this && exitAction != null) {
            exitAction.run();
        }
    }

}
