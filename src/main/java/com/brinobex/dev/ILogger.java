/*
 * Declares the logging contract: messages tagged with a component name or tag at verbose, debug,
 * info, warning and error levels, with formatted varargs variants for debug and warning.
 */
package com.brinobex.dev;

import io.reactivex.functions.Consumer;

public interface ILogger {

    void logVerbose(String componentName, String message);

    void logDebug(String componentName, String message);

    void logError(String tag, String message, Throwable throwable);

    void logDebugFormatted(String componentName, String format, Object... args);

    void logInfo(String componentName, String message);

    /**
     * Returns a callback that fits the error slot of reactive subscriptions.
     */
    Consumer<Throwable> errorConsumer(String tag, String message);

    void logWarning(String componentName, String message, Throwable throwable);

    void logWarningFormatted(String componentName, String format, Object... args);

    /** A plain log line, at debug level. */
    default void log(String tag, String message) {
        logDebug(tag, message);
    }
}
