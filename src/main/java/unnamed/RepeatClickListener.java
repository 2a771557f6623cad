package unnamed;

/**
 * Repeat Click Listener
 */
public interface RepeatClickListener {

    /**
     * Notifies that a repeat item was toggled.
     */
    void onRepeatClicked();
}
