/*
 * Declares two no-argument notifications for an implementer: ready and release.
 */
package unnamed;

public interface ModelCallback {


    void onReady();


    void onRelease();

}
