package com.brinobex.presentation.view.event

/**
 * A user interaction with a view that carries no data (a tap on a footer, a pull to refresh...).
 */
object UiEvent
