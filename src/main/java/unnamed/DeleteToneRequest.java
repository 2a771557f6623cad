/*
 * Request type for DeleteToneAPI; adds an int position to ResourceModel.
 */
package unnamed;

public interface DeleteToneRequest extends ResourceModel {

    public int getPosition();
}
