package app.core.model

import app.model.EvseId

/**
 * The connector (EVSE) picked on a charge point's detail list, to start charging on.
 */
data class MapState(val evse: EvseId)
