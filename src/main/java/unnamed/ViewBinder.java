package unnamed;

/** A list item's view: binds one item of the list. */
public interface ViewBinder<T extends ViewData> extends ClickHandler<T> {

    T getItemAt(T data);

    void onMessage(String message, int type);

    void setData(T data);

    ProgressBarDialog getProgressBar();
}
