/*
 * Callback with failure and success methods that take the same payload type.
 */
package unnamed;

public interface ResultCallback<R>
{
    void onRequestFailed(R error);

    void onRequestSucceeded(R results);
}
