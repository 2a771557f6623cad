/*
 * Declares an asynchronous tone setting that reports back through a labeled-value callback.
 */
package unnamed;

public interface CrbtSetToneApi {
    void setTone2(SetToneRequest request, ResultCallback<LabeledValue> callback);
}
