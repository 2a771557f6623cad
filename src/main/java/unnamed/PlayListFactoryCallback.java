/*
 * Receives the built playlist or an error, and dismisses the progress.
 */
package unnamed;

public interface PlayListFactoryCallback {
    public void showError(ToneItemEvent data);
    public void showResults(PlayListFragmentImpl playList, ToneItemEvent event);
    public void dismissProgress();
}
