package app.chargepoint.usecase

import app.chargepoint.model.BLEState
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Scheduler

/**
 * The Bluetooth connection to the home charge point: its state, the adapter state, and the calls
 * that start and end it.
 */
interface CpConnection {

    val cpConnectionStream: Observable<State>
    val bleStateStream: Observable<BLEState>

    fun disconnect(completely: Boolean = true, withTimeout: Boolean = false)

    fun initBle()

    fun initConnection(scheduler: Scheduler)

    sealed class State {
        object Idle : State()
        object Scanning : State()
        object Unsupported : State()
        object Disconnected : State()

        sealed class Connecting : State() {
            object Started : Connecting()
            object TimedOut : Connecting()
        }

        sealed class Connection : State() {
            object Established : Connection()
            object Failed : Connection()
        }
    }

    companion object {
        /** How many activities that need the charge point are started; 1 connects, 0 disconnects. */
        @JvmField
        val cpConnectedActivities: BehaviorRelay<Int> = BehaviorRelay.createDefault(0)
    }
}
