package app.core.domain.entity

/** The logged-in customer whose history is read. */
data class CustomerId(@JvmField val value: String)
