package unnamed;

/**
 * Common interface for requests that may specify a position value.
 *
 */
public interface PositionRequest extends ResourceModel
{
    /**
     * Gets the position of the requested resource.
     *
     * @return The position.
     */
    int getPosition();
}
