package app.entity.card

import app.model.AuthId

/**
 * A charge card of the account: its id and the auth (EMA) id a session starts with, which a card
 * may lack.
 */
open class ChargeCard(@JvmField val id: String, @JvmField val authId: AuthId?)
