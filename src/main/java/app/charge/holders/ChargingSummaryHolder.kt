package app.charge.holders

import android.view.View
import android.widget.RadioButton
import androidx.databinding.Observable
import app.charge.spacing.ItemViewHolder
import app.charge.spacing.ViewHolderFactory
import app.ui.items.RadioButtonItem2

/**
 * Holder of a report's reason row: its label and checked state, kept up as the item changes; a
 * tap emits the row's report data on the item's clicks.
 */
class ChargingSummaryHolder(view: View) : ItemViewHolder<RadioButtonItem2>(view) {

    private val radio = view as RadioButton
    private var item: RadioButtonItem2? = null
    private val changes = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            item?.let { radio.isChecked = it.selected }
        }
    }

    init {
        radio.setOnClickListener { item?.let { it.clickRelay.accept(it.reportData) } }
    }

    override fun bind(item: RadioButtonItem2) {
        this.item?.removeOnPropertyChangedCallback(changes)
        this.item = item
        radio.text = item.text
        radio.isChecked = item.selected
        item.addOnPropertyChangedCallback(changes)
    }

    class ChargingSummaryHolderFactory : ViewHolderFactory<RadioButtonItem2> {
        override fun createHolder(view: View): ItemViewHolder<RadioButtonItem2> = ChargingSummaryHolder(view)
    }
}
