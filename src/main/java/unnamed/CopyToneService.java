/*
 * Asynchronous tone copy whose outcome is delivered to the callback.
 */
package unnamed;

/**
 * !@see CopyToneHandler
 */
public interface CopyToneService {
    void copyTone2(CopyToneRequest requestData,
                  final ResultCallback<LabeledValue> callback);
}
