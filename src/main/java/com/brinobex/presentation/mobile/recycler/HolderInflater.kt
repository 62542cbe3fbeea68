package com.brinobex.presentation.mobile.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Inflates a row layout for the list it belongs to (laid out against the list, not attached).
 */
class HolderInflater(private val parent: ViewGroup) : (Int) -> View {
    override fun invoke(layoutRes: Int): View = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)

    /** The list that rows are inflated for (ViewModelMapper's step). */
    fun b(): ViewGroup = parent
}
