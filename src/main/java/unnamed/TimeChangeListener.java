package unnamed;

public interface TimeChangeListener {
    void onTimesChanged(TimeValue startTime,TimeValue endTime);
}
