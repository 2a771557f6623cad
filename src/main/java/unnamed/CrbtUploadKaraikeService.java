/*
 * Contract for uploading an UploadKaraokeRequest and hearing the result through a callback.
 */
package unnamed;

public interface CrbtUploadKaraikeService {

    void uploadKaraike(UploadKaraokeRequest request, ResultCallback<LabeledValue> callback);
}
