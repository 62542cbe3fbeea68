/*
 * Exposes the ERRORS factory from Loggers as one shared constant.
 */
package app.ui;

import app.logging.Loggers;

import debug.ErrorFactory;

/**
 * The app's error factory.
 */
public final class Errors {

    public static final ErrorFactory builder = Loggers.ERRORS;

    private Errors() {
    }
}
