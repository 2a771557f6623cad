package unnamed;

/** What a tab's model reports its result to: onSuccess/onFailure, or handleSuccess/handleFailure (see CallbackNames). */
public interface TabPresenterListener<T> {

    default void onSuccess(T data) { CallbackNames.success(this, data); }

    default void onFailure(T data) { CallbackNames.failure(this, data); }

    default void handleSuccess(Object data) { CallbackNames.success(this, data); }

    default void handleFailure(Object data) { CallbackNames.failure(this, data); }
}
