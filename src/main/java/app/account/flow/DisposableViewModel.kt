package app.account.flow

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * Base of the view models that hold Rx subscriptions: everything added to [disposables] ends
 * when the view model is cleared.
 */
open class DisposableViewModel(app: Application) : AndroidViewModel(app) {

    @JvmField
    val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
