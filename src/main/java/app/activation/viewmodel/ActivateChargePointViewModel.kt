package app.activation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State of the screen where the id of the charge point to activate is typed in.
 */
open class ActivateChargePointViewModel : ViewModel() {

    /** Whether the typed id is long enough to try an activation with it. */
    @JvmField
    val idState = MutableLiveData<IdState>(IdState.Invalid)

    sealed class IdState {
        object Valid : IdState()
        object Invalid : IdState()
    }
}
