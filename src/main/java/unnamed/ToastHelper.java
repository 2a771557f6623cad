package unnamed;

/** Shows a short message through a view (its showToastMsg). */
public final class ToastHelper {

    private ToastHelper() {
    }

    public static void showToast(ViewContract<?> view, String message, int length) {
        if (view != null && message != null) {
            view.showToastMsg(message, length);
        }
    }

    public static void show(ViewContract<?> view, String message, int length) {
        showToast(view, message, length);
    }
}
