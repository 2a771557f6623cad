package unnamed;

/**
 * What a model reports its result to (a screen or a dialog presenter). Models and screens name the two results
 * in many ways, and the 4-names are swapped (onFailure4 is the success, onSuccess4 the failure). A name the receiver
 * does not override hands the result to the one of the same group that it does override (see CallbackNames).
 */
public interface Callback<T> {

    default void onSuccess(T data) { CallbackNames.success(this, data); }

    default void onFailure(T data) { CallbackNames.failure(this, data); }

    default void onFailure4(T data) { CallbackNames.success(this, data); }

    default void onSuccess4(T data) { CallbackNames.failure(this, data); }

    default void onSuccessObject(T data) { CallbackNames.success(this, data); }

    default void onFailureObject(T data) { CallbackNames.failure(this, data); }

    default void onSuccessResult(T data) { CallbackNames.success(this, data); }

    default void onFailureResult(T data) { CallbackNames.failure(this, data); }

    default void handleSuccessResult(T data) { CallbackNames.success(this, data); }

    default void handleFailureResult(T data) { CallbackNames.failure(this, data); }

    default void dispatchSuccess(T data) { CallbackNames.success(this, data); }

    default void dispatchFailure(T data) { CallbackNames.failure(this, data); }

    default void handleSuccess(T data) { CallbackNames.success(this, data); }

    default void handleResult(T data) { CallbackNames.failure(this, data); }

    default void onRequestSucceeded(T data) { CallbackNames.success(this, data); }

    default void onRequestFailed(T data) { CallbackNames.failure(this, data); }

    default void onDataLoaded(T data) { CallbackNames.success(this, data); }

    default void onDataError(T data) { CallbackNames.failure(this, data); }

    default void onToneListLoaded(T data) { CallbackNames.success(this, data); }

    default void showToneData(T data) { CallbackNames.success(this, data); }

    default void onResult(T data) { CallbackNames.success(this, data); }

    default void onError(T data) { CallbackNames.failure(this, data); }
}
