/*
 * Navigator told through onContinue when the continue button is clicked.
 */
package unnamed;

public interface ForceUpdateListener extends Navigator {
    public void onContinue();
}
