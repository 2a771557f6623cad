/*
 * Declares an asynchronous logout that takes a resource model and a callback.
 */
package unnamed;

public interface LogoutApi{
    void logout2(final ResourceModel rm,
                 final ResultCallback<LabeledValue> callback);
}
