/*
 * Dialog presenter contract: a click handler that can hand out its dialog view.
 */
package unnamed;

public interface CommonDialogContract<T extends ViewData> extends ClickHandler<T> {
    
    CommonDialogViewContract<T> getDialogView();
}
