/*
 * Declares an asynchronous subscription status lookup that returns a labeled status object.
 */
package unnamed;

public interface CrbtSubscriptionStatusApi {
    void getSubscriptionStatus2(ResourceModel request, ResultCallback<LabeledValue<? extends SubscriptionStatus>> callback);
}
