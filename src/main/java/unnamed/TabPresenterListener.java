package unnamed;

/** What a tab's model reports its result to. */
public interface TabPresenterListener<T> {

    void onSuccess(T data);

    void onFailure(T data);
}
