@file:JvmName("ListViewExtKt")

package com.brinobex.presentation.mobile.widget.v2

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.brinobex.home_charging.R
import com.brinobex.presentation.mobile.recycler.HolderInflater

/** Inflates rows for this list. */
fun ListView.inflater(): HolderInflater = HolderInflater(this)

/**
 * Shows a message (icon and text) in place of the rows; its retry button shows once the caller
 * subscribes to its clicks.
 */
fun ListView.showEmptyView(@StringRes text: Int, @DrawableRes icon: Int): Result {
    val view: View = showEmptyView(R.layout.view_list_message)
    view.findViewById<ImageView>(R.id.list_message_icon).setImageResource(icon)
    view.findViewById<TextView>(R.id.list_message_text).setText(text)
    return com.brinobex.presentation.mobile.widget.v2.Result(view.findViewById<Button>(R.id.list_message_retry))
}

