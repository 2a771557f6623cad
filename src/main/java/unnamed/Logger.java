/*
 * Per-class logger that writes to Android's Log under a shortened tag or discards everything. The
 * choice is made once, when a Logger is built, from the static enabled flag, so setEnabled must
 * run before a class creates its static logger; a later change affects only loggers created after
 * it. Each level method just forwards to the chosen sink.
 */
package unnamed;

import android.util.Log;

public class Logger {
    private static boolean enabled;
    private final LogSink sink;
    private final String tag;

    private Logger(String clazzName) {
        // Names over 60 characters keep only their last 60, and the part up to and including the
        // first dot is replaced by ~, which drops a cut-off package segment; if no dot is left,
        // the shortened name is kept as is.
        this.tag = "LOG-> " + (clazzName.length() > 60 ? clazzName.substring(clazzName.length() - 60).replaceFirst(".*?\\.", "~") : clazzName);
        this.sink = enabled ? new Logger.LogcatSink() : new Logger.NoOpLogSink();
    }

    public static final Logger getLogger(Class clazz) {
        return new Logger(clazz.getName());
    }

    public static void setEnabled(boolean newEnabled) {
        enabled = newEnabled;
    }

    public void verbose(String msg) {
        this.sink.verbose(msg);
    }

    public void logException(Throwable error) {
        this.sink.logException(error);
    }

    public void debug(String msg) {
        this.sink.debug(msg);
    }

    public void info(String msg) {
        this.sink.info(msg);
    }

    public void warn(String msg) {
        this.sink.warn(msg);
    }

    public void error(String msg) {
        this.sink.error(msg);
    }

    interface LogSink {
        void verbose(String msg);

        void logException(Throwable error);

        void debug(String msg);

        void info(String msg);

        void warn(String msg);

        void error(String msg);

    }

    class NoOpLogSink implements Logger.LogSink {
        private NoOpLogSink() {
        }

        public void verbose(String msg) {
        }

        public void logException(Throwable error) {
        }

        public void debug(String msg) {
        }

        public void info(String msg) {
        }

        public void warn(String msg) {
        }

        public void error(String msg) {
        }
    }

    class LogcatSink implements Logger.LogSink {
        private LogcatSink() {
        }

        public void verbose(String msg) {
            Log.v(Logger.this.tag, msg);
        }

        public void logException(Throwable error) {
            Log.e(Logger.this.tag, error.getMessage(), error);
        }

        public void debug(String msg) {
            Log.d(Logger.this.tag, msg);
        }

        public void info(String msg) {
            Log.i(Logger.this.tag, msg);
        }

        public void warn(String msg) {
            Log.w(Logger.this.tag, msg);
        }

        public void error(String msg) {
            Log.e(Logger.this.tag, msg);
        }
    }
}
