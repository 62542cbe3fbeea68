package app.token.ui.name

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State of the screen where a new charge token gets its name.
 */
class AddChargeTokenNameViewModel : ViewModel() {

    /** Whether the typed name can be saved. */
    @JvmField
    val nameState = MutableLiveData<NameState>(NameState.Invalid)

    sealed class NameState {
        object Valid : NameState()
        object Invalid : NameState()
    }
}
