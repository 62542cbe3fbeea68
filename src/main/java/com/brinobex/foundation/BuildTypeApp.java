/*
 * Application class adding nothing to BaseApp; its behaviour is BaseApp's.
 */
package com.brinobex.foundation;

import app.core.application.BaseApp;

public class BuildTypeApp extends BaseApp {
}
