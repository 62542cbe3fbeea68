package app.account.flow.connection

import androidx.lifecycle.LiveData

/** A carousel page's side of the add-account view model: the page shown. */
interface ConnectionSharedViewModel {
    val currentPage: LiveData<Int>
}
