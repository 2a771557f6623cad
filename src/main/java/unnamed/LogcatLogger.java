/*
 * Sends every LogSink call to android.util.Log, using the caller-supplied name as the Logcat tag.
 */
package unnamed;

import android.util.Log;

public class LogcatLogger implements LogSink {

    @Override
    public void info(String name, String message) {
        Log.d(name, message);
    }

    @Override
    public void error(String name, Throwable throwable) {
        // String.valueOf turns a null message into "null"; a null throwable throws
        // NullPointerException here.
        Log.e(name, String.valueOf(throwable.getMessage()), throwable);
    }

    @Override
    public void debug(String name, String message) {
        Log.i(name, message);
    }

    @Override
    public void verbose(String name, String message) {
        Log.w(name, message);
    }

    @Override
    public void warn(String name, String message) {
        Log.e(name, message);
    }
}
