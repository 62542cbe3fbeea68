package app.account.flow

import android.app.Application

/**
 * Base of the home-charging settings view models: a [DisposableViewModel], so their subscriptions
 * end when they are cleared.
 */
open class BaseViewModel(app: Application) : DisposableViewModel(app)
