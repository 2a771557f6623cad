/*
 * Holds a server answer's status code, message and data object. It also keeps a parse status that
 * is transient, so it is not serialized, and starts as SUCCESS.
 */
package unnamed;

/**
 * The envelope of every CRBT server answer: status code, message, description code and the data object
 */
public class TokenResponse extends ViewData {

    private int statusCode;

    private String statusMessage;

    private DeserializedModel data;

    private transient ResponseStatus status = ResponseStatus.SUCCESS;

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public DeserializedModel getData() {
        return data;
    }

    public DeserializedModel getBody() {
        return data;
    }

    /**
     * Both ApiResponse getters cast the same data field and throw ClassCastException if it holds
     * another DeserializedModel. getData and getBody return that field uncast.
     */
    public ApiResponse getTokenData() {
        return (ApiResponse) data;
    }

    public ApiResponse getApiResponse() {
        return (ApiResponse) data;
    }

    public ResponseStatus getStatus() {
        return status;
    }

    public void setStatus(ResponseStatus status) {
        this.status = status;
    }
}
