package app.ui.state

import app.domain.charging.ChargeRepository
import app.domain.charging.LocationEntry

/**
 * A charge list's screen state: loading, its locations loaded from a repository, or failed.
 */
sealed class ChargeListState {
    object Loading : ChargeListState()
    class Loaded(@JvmField val repository: ChargeRepository, @JvmField val entries: List<LocationEntry>) : ChargeListState()
    object Failed : ChargeListState()
}
