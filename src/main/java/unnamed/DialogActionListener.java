/*
 * Navigator that CommonDialogPresenter calls through onConfirm after ok.
 */
package unnamed;

public interface DialogActionListener extends Navigator {

    void onConfirm();
}
