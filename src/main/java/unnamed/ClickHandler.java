package unnamed;

import android.content.Context;

/**
 * Something that is set up with a context and its data: screens, dialog presenters, models, list adapters.
 * init is the name the framework calls; the others are the names subclasses override, called in turn.
 */
public interface ClickHandler<T extends ViewData> {

    default void init(Context context, T data) { init7(context, data); }

    default void init7(Context context, T data) { init24(context, data); }

    default void init24(Context context, T data) { init38(context, data); }

    default void init38(Context context, T data) { initView(context, data); }

    default void initView(Context context, T data) { initialize(context, data); }

    default void initialize(Context context, T data) { initPresenter(context, data); }

    default void initPresenter(Context context, T data) { bindView(context, data); }

    default void bindView(Context context, T data) { }
}
