package unnamed;

/** A tab's model: a BaseModel that reports to a TabPresenterListener (or a Callback). */
public abstract class BasePresenterImpl<T extends ViewData> extends BaseModel<T> {

    private final Object listener;

    public BasePresenterImpl(WishlistHost host, Object listener) {
        super(host, listener instanceof Callback ? (Callback) listener : null);
        this.listener = listener;
    }

    public TabPresenterListener getListener() {
        return (TabPresenterListener) listener;
    }
}
