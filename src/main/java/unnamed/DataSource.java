/*
 * Forwards a model's calls along chains of default methods, so an implementation can override
 * whichever link it uses and still be reached from the chain's head. bindView runs through
 * initData, onAttach, onAttachData, attachData and initWithData to the two-argument loadData,
 * which is empty. requestData runs through the one-argument loadData and ten further links to the
 * empty onDataReady. submit ends at bindData, setData at applyData and cancel at reset. An
 * override in the middle of a chain cuts off every later link unless it calls on.
 */
package unnamed;

import android.content.Context;

/**
 * A screen's model: the screen asks it for data under the name requestData (or loadData, load...); models override
 * one of the names, and each name calls the next one.
 */
public interface DataSource<T extends ViewData> extends ClickHandler<T> {

    /**
     * Binding a view through ClickHandler starts the context chain, so overriding any of its links
     * catches that binding.
     */
    @Override
    default void bindView(Context context, T data) { initData(context, data); }

    default void initData(Context context, T data) { onAttach(context, data); }

    default void onAttach(Context context, T data) { onAttachData(context, data); }

    default void onAttachData(Context context, T data) { attachData(context, data); }

    default void attachData(Context context, T data) { initWithData(context, data); }

    default void initWithData(Context context, T data) { loadData(context, data); }

    /**
     * The two-argument loadData ends the context chain and does not lead into the one-argument
     * loadData's chain.
     */
    default void loadData(Context context, T data) { }

    default void requestData(T data) { loadData(data); }

    default void loadData(T data) { load(data); }

    default void load(T data) { getData(data); }

    default void getData(T data) { fetchData(data); }

    default void fetchData(T data) { request(data); }

    default void request(T data) { startFetch(data); }

    default void startFetch(T data) { loadFromBase(data); }

    default void loadFromBase(T data) { loadResults(data); }

    default void loadResults(T data) { refreshData(data); }

    default void refreshData(T data) { requestFromData(data); }

    default void requestFromData(T data) { fetchTones(data); }

    default void fetchTones(T data) { onDataReady(data); }

    default void onDataReady(T data) { }

    default void submit(T data) { submitData(data); }

    default void submitData(T data) { bindData(data); }

    default void bindData(T data) { }

    /** A removal (the other request some models serve). */
    default void processResults(T data) { }

    default void setData(T data) { setRequest(data); }

    default void setRequest(T data) { bindModel(data); }

    default void bindModel(T data) { updateData(data); }

    default void updateData(T data) { applyData(data); }

    default void applyData(T data) { }

    default void cancel(T data) { onDetach(data); }

    default void onDetach(T data) { reset(data); }

    default void reset(T data) { }
}
