/*
 * Declares an asynchronous like request, answered with like data on success.
 */
package unnamed;

public interface LikeApi {
    void like2(final LikeRequest likeTone,
              final ResultCallback<LabeledValue<? extends LikeData>> callback);
}
