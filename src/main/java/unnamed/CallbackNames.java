package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Hands a result reported under one name to the receiver's own method for it: the first name of the same group
 * (success or failure) that the receiver's class declares and that takes the result. Nothing happens when it declares
 * none of them.
 */
final class CallbackNames {

    static final String[] SUCCESS = {"onSuccess", "onFailure4", "onSuccessObject", "onSuccessResult",
            "handleSuccessResult", "dispatchSuccess", "handleSuccess", "onRequestSucceeded", "onDataLoaded",
            "onToneListLoaded", "showToneData", "onResult"};
    static final String[] FAILURE = {"onFailure", "onSuccess4", "onFailureObject", "onFailureResult",
            "handleFailureResult", "dispatchFailure", "handleResult", "handleFailure", "onRequestFailed", "onDataError",
            "onError"};

    private CallbackNames() {
    }

    static void success(Object receiver, Object data) {
        call(receiver, SUCCESS, data);
    }

    static void failure(Object receiver, Object data) {
        call(receiver, FAILURE, data);
    }

    private static void call(Object receiver, String[] names, Object data) {
        for (String name : names) {
            for (Class<?> c = receiver.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Method m : c.getDeclaredMethods()) {
                    if (m.getName().equals(name) && m.getParameterCount() == 1 && !m.isBridge()
                            && (data == null || m.getParameterTypes()[0].isInstance(data))) {
                        invoke(m, receiver, data);
                        return;
                    }
                }
            }
        }
    }

    private static void invoke(Method m, Object receiver, Object data) {
        try {
            m.setAccessible(true);
            m.invoke(receiver, data);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        }
    }
}
