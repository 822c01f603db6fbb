package net.talroro.core;

import android.util.Log;

/**
 * Logging facade of the streaming code. Messages go to the platform log at the matching level.
 */
public final class Log2 {

    public enum LogLevel {
        DEBUG, INFO, WARN, ERROR
    }

    /**
     * Where and how much a native source may log: the path and file name are joined into one
     * file path, the level and size are handed over as numbers.
     */
    public interface LogCallback {
        String getLogPath();

        String getLogFileName();

        int getLogLevel();

        int getLogSize();
    }

    private Log2() {
    }

    public static void log(LogLevel level, String tag, String message) {
        log(level, tag, message, null);
    }

    public static void log(LogLevel level, String tag, String message, Throwable error) {
        switch (level) {
            case DEBUG:
                Log.d(tag, message, error);
                break;
            case INFO:
                Log.i(tag, message, error);
                break;
            case WARN:
                Log.w(tag, message, error);
                break;
            default:
                Log.e(tag, message, error);
                break;
        }
    }
}
