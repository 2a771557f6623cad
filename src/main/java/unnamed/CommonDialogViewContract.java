package unnamed;

/**
 * Dialog view contract: a layout resource, plus a way to attach its controller.
 */
public interface CommonDialogViewContract<T extends ViewData> extends ViewContract<T> {
    
    int getLayoutId();
    
    void attachController(CommonDialogContract<T> controller);
}
