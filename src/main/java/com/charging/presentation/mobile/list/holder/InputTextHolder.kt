/*
 * Binds a text input row and reports the user's edits back into the bound item. One text watcher,
 * added once per holder, copies each change into the item's text and pushes it to the item's
 * relay. bind detaches the item while it sets the title and text, so its own setText is not
 * reported, and then attaches the new item.
 */
package com.charging.presentation.mobile.list.holder

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.charge.spacing.ItemViewHolder
import app.charge.spacing.ViewHolderFactory
import app.ui.items.InputTextItem
import com.brinobex.home_charging.R

/** Holder of a text input row: its title, and each edit pushed to the item's text relay. */
class InputTextHolder(view: View) : ItemViewHolder<InputTextItem>(view) {

    private val title: TextView = view.findViewById(R.id.input_title)
    private val input: EditText = view.findViewById(R.id.input_text)
    /**
     * Null before the first bind and during bind; the watcher ignores changes while it is null.
     */
    private var item: InputTextItem? = null

    init {
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val bound = item ?: return
                // Skips text equal to what the item already holds, so a change that matches the
                // stored text does not reach the relay.
                if (bound.text == s.toString()) return
                bound.text = s.toString()
                bound.textRelay.accept(bound.text)
            }
        })
    }

    override fun bind(item: InputTextItem) {
        // Cleared first so that setText below cannot write the new item's text into the item this
        // recycled holder showed before.
        this.item = null
        title.text = item.title
        input.setText(item.text)
        this.item = item
    }

    class Factory : ViewHolderFactory<InputTextItem> {
        override fun createHolder(view: View): ItemViewHolder<InputTextItem> = InputTextHolder(view)
    }
}
