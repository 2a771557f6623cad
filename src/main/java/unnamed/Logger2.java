/*
 * Each instance builds a tag from a class name and forwards its messages to one static LogSink
 * shared by all loggers. setSink must be called before anything is logged, because the sink starts
 * out null.
 */
package unnamed;

public class Logger2 {

    private static LogSink sink;
    private String tag;

    /**
     * Names of 60 characters or fewer are used whole; if the last 60 characters hold no '.',
     * nothing is replaced.
     */
    private Logger2(String className) {
        // long class names keep their last 60 characters, with the leading package part replaced by "~"
        tag = "LOG-> " + (className.length() > 60 ? className.substring(className.length() - 60).replaceFirst(".*?\\.", "~") : className);
    }

    public static Logger2 forClass(Class c) {
        return new Logger2(c.getName());
    }

    public static void setSink(LogSink sink) {
        Logger2.sink = sink;
    }

    public void info(String message) {
        sink.info(tag, message);
    }

    public void error(Throwable t) {
        sink.error(tag, t);
    }

    public void debug(String message) {
        sink.debug(tag, message);
    }

    public void verbose(String message) {
        sink.verbose(tag, message);
    }

    public void warn(String message) {
        sink.warn(tag, message);
    }
}
