package unnamed;

/**
 * The defaults chain through three names and end in an empty method. Override whichever one fits.
 */
public interface ParentHandler<T extends ViewData> extends NotifyHandler {
    
    default void onChildFragmentCreated(CommonFragmentContract<T> notifier) { onChildFragmentCreated2(notifier); }

    // Other names handlers override: the child as a CommonFragmentContract or as a ClickHandler.
    default void onChildFragmentCreated2(CommonFragmentContract<T> notifier) { onChildFragmentCreated((ClickHandler) notifier); }

    /**
     * Receives the child as a ClickHandler. Does nothing by default.
     */
    default void onChildFragmentCreated(ClickHandler handler) { }
}
