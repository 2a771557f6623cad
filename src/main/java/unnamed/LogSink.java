package unnamed;

/**
 * An interface for anything that needs to consume log messages
 */
public interface LogSink {

    void info(String tag, String message);

    /**
     * Errors carry a throwable instead of a message.
     */
    void error(String tag, Throwable throwable);

    void debug(String tag, String message);

    void verbose(String tag, String message);

    void warn(String tag, String message);
}
