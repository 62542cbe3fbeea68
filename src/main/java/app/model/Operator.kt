package app.model

/** The company that runs a charge point. */
data class Operator(@JvmField val name: String)
