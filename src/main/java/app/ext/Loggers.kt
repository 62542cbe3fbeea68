package app.ext

import com.brinobex.dev.ILogger

/**
 * The app's logger (the one BaseApp sets up) for code that asks for it by this name.
 */
object Loggers {

    val logger: ILogger
        get() = app.ext.logger
}
