package app.account.flow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Shared state of the charge point feedback flow.
 */
class ChargePointFeedbackViewModel : ViewModel() {

    private val closeState = MutableLiveData(false)

    /** True once the user asked to leave the flow. */
    val close: LiveData<Boolean> = closeState

    fun onCloseClick() {
        closeState.value = true
    }
}
