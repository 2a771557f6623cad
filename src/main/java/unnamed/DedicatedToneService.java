/*
 * Asynchronous dedicated-tone settings request reported through the given callback.
 */
package unnamed;

/**
 * !@see DedicatedToneHandler
 */
public interface DedicatedToneService {
    void authenticate2(DedicatedToneRequest requestData,
                      final ResultCallback<LabeledValue> callback);
}
