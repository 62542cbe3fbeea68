package app.activation.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.chargepoint.usecase.ActivationUseCase
import io.reactivex.Scheduler

/**
 * The activation flow's shared state: the activity and its three sheets (insert the identity code,
 * success, could not find my id) look it up in the activity. The code field's length rule
 * ([idState]) enables the submit button; a submit shows loading until the activation's result,
 * which the result handlers post as an [event] or the code error.
 */
class ActivateCpViewModel(
    application: Application,
    @JvmField val authenticateChargePoint: ActivationUseCase,
    @JvmField val worker: Scheduler
) : ActivateChargePointViewModel() {

    @JvmField val insertTokenState = MutableLiveData<InsertTokenState>(InsertTokenState.Invalid)
    @JvmField val event = MutableLiveData<Event>(Event.Idle)
    @JvmField val activationCodeError = MutableLiveData<Boolean>(false)
    @JvmField val step = MutableLiveData<Step>()
    @JvmField val requestState = MutableLiveData<RequestState>()

    /** The flow's events, under the name the activity observes. */
    val activationState: LiveData<Event> = event

    private val idObserver = Observer<IdState> {
        insertTokenState.value = if (it == IdState.Valid) InsertTokenState.Ready else InsertTokenState.Invalid
    }
    private val requestObserver = Observer<RequestState> {
        if (it == RequestState.Loading) insertTokenState.value = InsertTokenState.Loading
    }
    private val stepObserver = Observer<Step> {
        if (it == Step.Identity) event.value = Event.CouldNotFindMyId
    }

    init {
        idState.observeForever(idObserver)
        requestState.observeForever(requestObserver)
        step.observeForever(stepObserver)
    }

    override fun onCleared() {
        idState.removeObserver(idObserver)
        requestState.removeObserver(requestObserver)
        step.removeObserver(stepObserver)
    }

    sealed class Event {
        object Idle : Event()
        object Success : Event()
        object CouldNotFindMyId : Event()
        object Finished : Event()
    }

    sealed class InsertTokenState {
        object Ready : InsertTokenState()
        object Invalid : InsertTokenState()
        object Loading : InsertTokenState()
    }

    /** The step the user asks for from the code sheet: help finding the identity code. */
    sealed class Step {
        object Identity : Step()
    }

    sealed class RequestState {
        object Loading : RequestState()
    }
}
