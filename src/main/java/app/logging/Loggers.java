/*
 * App-wide logging objects over android.util.Log. DEFAULT maps each ILogger level to the matching
 * Log call, with the caller's component name as tag. DIAGNOSTICS writes info and errors under the
 * fixed tag "App". ERRORS builds exceptions whose messages are formatted with String.format. The
 * private constructor keeps the holder itself uninstantiated.
 */
package app.logging;

import android.util.Log;

import com.brinobex.dev.ILogger;
import debug.ErrorFactory;
import debug.Logger;

import io.reactivex.functions.Consumer;

/**
 * The app's loggers. DEFAULT writes to the platform log, under the caller's component name as tag.
 */
public final class Loggers {

    public static final ILogger DEFAULT = new LogcatLogger();

    /** The app's diagnostics: info lines and errors to the platform log. */
    public static final Logger DIAGNOSTICS = new Logger() {
        @Override
        public void info(String format) {
            Log.i("App", format);
        }

        @Override
        public void error(Throwable throwable) {
            // getMessage may return null; String.valueOf turns that into the text "null", so Log.e
            // always gets a message string.
            Log.e("App", String.valueOf(throwable.getMessage()), throwable);
        }
    };

    /** Builds the exceptions that callers throw, with the message formatted from its arguments. */
    public static final ErrorFactory ERRORS = new ErrorFactory() {
        @Override
        public Exception wrap(Throwable cause, String message, Object... args) {
            // The message is formatted before the exception is built. For example, wrap(e, "code
            // %d", 42) gives the message "code 42" with e as cause; placeholders that don't match
            // the arguments make String.format throw here instead.
            return new Exception(String.format(message, args), cause);
        }

        @Override
        public UnsupportedOperationException unsupported(String message, Object... args) {
            return new UnsupportedOperationException(String.format(message, args));
        }
    };

    private Loggers() {
    }

    /**
     * ILogger over android.util.Log.
     */
    public static final class LogcatLogger implements ILogger {
        @Override
        public void logVerbose(String componentName, String message) {
            Log.v(componentName, message);
        }

        @Override
        public void logDebug(String componentName, String message) {
            Log.d(componentName, message);
        }

        @Override
        public void logError(String tag, String message, Throwable throwable) {
            Log.e(tag, message, throwable);
        }

        @Override
        public void logDebugFormatted(String componentName, String format, Object... args) {
            // The string is formatted on every call, whatever level the log output is later
            // filtered to.
            Log.d(componentName, String.format(format, args));
        }

        @Override
        public void logInfo(String componentName, String message) {
            Log.i(componentName, message);
        }

        @Override
        public Consumer<Throwable> errorConsumer(String tag, String message) {
            // Returns an RxJava Consumer, so it can be passed straight as an onError handler; each
            // throwable is logged at error level with the tag and message fixed when the consumer
            // was made.
            return throwable -> logError(tag, message, throwable);
        }

        @Override
        public void logWarning(String componentName, String message, Throwable throwable) {
            Log.w(componentName, message, throwable);
        }

        @Override
        public void logWarningFormatted(String componentName, String format, Object... args) {
            Log.w(componentName, String.format(format, args));
        }
    }
}
