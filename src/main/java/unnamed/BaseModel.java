package unnamed;

/**
 * A screen's model: gets data for its screen (requestData and its other names, see DataSource) from the host's
 * services and reports back to the screen through its Callback. API results arrive as ResultCallback
 * (onRequestSucceeded, onRequestFailed); both reach onSuccess/onFailure here.
 */
public abstract class BaseModel<T extends ViewData> implements DataSource<T> {

    private final WishlistHost host;
    private final Callback callback;

    public BaseModel(WishlistHost host, Callback callback) {
        this.host = host;
        this.callback = callback;
    }

    public Callback getCallback() {
        return callback;
    }

    public WishlistHost getHost() {
        return host;
    }

    /**
     * Each of these getters is another name for getHost and returns the host given to the
     * constructor.
     */
    public WishlistHost getAppComponent() {
        return getHost();
    }

    public WishlistHost getAppHost() {
        return getHost();
    }

    public WishlistHost getDataSource() {
        return getHost();
    }

    public WishlistHost getWishlistHost() {
        return getHost();
    }

    public WishlistHost getUserSession() {
        return getHost();
    }

    public WishlistHost getComponent() {
        return getHost();
    }

    public WishlistHost getPresenter() {
        return getHost();
    }

    /**
     * These are ResultCallback's names: a failure enters the onFailure chain below, a success the
     * onSuccess chain.
     */
    public void onRequestFailed(Object result) {
        onFailure(result);
    }

    public void onRequestSucceeded(Object result) {
        onSuccess(result);
    }

    /** An API result: models override this or one of its other names. */
    public void onSuccess(Object result) {
        // Each link calls the next, down to onApiSuccess, which does nothing. A model that
        // overrides one link without calling super cuts off the links after it.
        onResultSuccess(result);
    }

    public void onResultSuccess(Object result) {
        onSuccessObject(result);
    }

    public void onSuccessObject(Object result) {
        onSuccessResult(result);
    }

    public void onSuccessResult(Object result) {
        handleSuccessResponse(result);
    }

    public void handleSuccessResponse(Object result) {
        onApiSuccess(result);
    }

    public void onApiSuccess(Object result) {
    }

    /**
     * Failures run the same kind of chain to onApiFailure, which also does nothing. A model that
     * overrides none of these links drops its failures.
     */
    public void onFailure(Object result) {
        onResultFailure(result);
    }

    public void onResultFailure(Object result) {
        onFailureObject(result);
    }

    public void onFailureObject(Object result) {
        onFailureResult(result);
    }

    public void onFailureResult(Object result) {
        handleResponse(result);
    }

    public void handleResponse(Object result) {
        onApiFailure(result);
    }

    public void onApiFailure(Object result) {
    }

    /** The screen this model reports to (its Callback). */
    public Callback getView() {
        return getCallback();
    }

    /** The data of the request in progress (models keep it for the answer). */
    protected Object requestData;
}
