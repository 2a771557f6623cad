package unnamed;

public interface TimeChangeListener {
    /**
     * Each default calls the other. An implementation that overrides neither recurses until the
     * stack overflows.
     */
    default void onTimesChanged(TimeValue startTime,TimeValue endTime) { updateDateRange(startTime, endTime); }

    /** The other name of onTimesChanged (the date dialog's): a listener overrides one of the two. */
    default void updateDateRange(TimeValue startTime, TimeValue endTime) { onTimesChanged(startTime, endTime); }
}
