package unnamed;

/**
 * Holder for a position value.
 */
public class PositionHolder
{
    /**
     * Holds an int position, which is 0 until setPosition is called.
     */
    private int position;

    public void setPosition(int i) {
        this.position = i;
    }
}
