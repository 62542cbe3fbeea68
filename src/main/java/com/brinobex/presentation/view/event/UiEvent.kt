package com.brinobex.presentation.view.event

/**
 * A user interaction with a view that carries no data (a tap on a footer, a pull to refresh...).
 * `UiEvent` itself is the plain event; the dialogs tell a positive button (POSITIVE) from a close
 * (DISMISS), and buttons emit CLICK.
 */
open class UiEvent private constructor(private val kind: String) {
    override fun toString() = kind

    companion object Plain : UiEvent("UiEvent") {
        @JvmField val INSTANCE: UiEvent = this
        @JvmField val CLICK = UiEvent("CLICK")
        @JvmField val POSITIVE = UiEvent("POSITIVE")
        @JvmField val DISMISS = UiEvent("DISMISS")
    }
}
