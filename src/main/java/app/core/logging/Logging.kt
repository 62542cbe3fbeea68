package app.core.logging

import com.brinobex.dev.ILogger

/**
 * The app's logger, as the presenters read it.
 */
object Logging {
    val logger: ILogger
        get() = app.ext.logger
}
