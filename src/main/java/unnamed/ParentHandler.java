package unnamed;

public interface ParentHandler<T extends ViewData> extends NotifyHandler {
    
    void onChildFragmentCreated(CommonFragmentContract<T> notifier);
}
