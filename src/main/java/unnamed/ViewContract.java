package unnamed;

import android.content.Context;

/**
 * A view of data T: screens' views and dialog views. Callers use init, getData, setData; views override these or
 * one of their other names (each name calls the next one, so an override under any name is reached).
 */
public interface ViewContract<T extends ViewData> extends ClickHandler<T> {

    @Override
    default void bindView(Context context, T data) { init8(context, data); }

    default void init8(Context context, T data) { init40(context, data); }

    default void init40(Context context, T data) { inflateView(context, data); }

    default void inflateView(Context context, T data) { initWithData(context, data); }

    default void initWithData(Context context, T data) { bindViews(context, data); }

    default void bindViews(Context context, T data) { onInit(context, data); }

    /** The last step of init: the view base's own work. */
    default void onInit(Context context, T data) { }

    default T getData(T data) { return createItem(data); }

    default T createItem(T data) { return prepareData(data); }

    default T prepareData(T data) { return toData(data); }

    default T toData(T data) { return transformData(data); }

    default T transformData(T data) { return readData(data); }

    default T readData(T data) { return getRequestData(data); }

    default T getRequestData(T data) { return getSelection(data); }

    default T getSelection(T data) { return toModel(data); }

    default T toModel(T data) { return convertData(data); }

    default T convertData(T data) { return validate(data); }

    default T validate(T data) { return validateInput(data); }

    default T validateInput(T data) { return getData2(data); }

    default T getData2(T data) { return toEmptyModel(data); }

    default T toEmptyModel(T data) { return createEmptyModel(data); }

    default T createEmptyModel(T data) { return null; }

    default void setData(T data) { }

    ProgressBarDialog getProgressBar();

    default void showToastMsg(String message, int length) { }

    default void showMessage(String message, int length) { showToastMsg(message, length); }
}
