/*
 * Holders for three data-bound row types: a section title, a hint and a picture. MultiTypeAdapter
 * looks up a holder's nested Factory by layout and calls it with the inflated view to create the
 * holder. bind then fills the row from its item.
 */
package app.charge.spacing.rows

import android.view.View
import android.widget.TextView
import app.charge.spacing.ItemViewHolder
import app.charge.spacing.ViewHolderFactory
import app.charge.spacing.items.HeaderItem
import app.charge.spacing.items.HintItem
import app.charge.spacing.items.ImageItem
import com.brinobex.home_charging.R
import com.facebook.drawee.view.SimpleDraweeView

/** The holder of a section title row. */
class HeaderRow(view: View) : ItemViewHolder<HeaderItem>(view) {
    override fun bind(item: HeaderItem) {
        itemView.requireViewById<TextView>(R.id.header_title).text = item.title
        // The header layout has a value view that this row never fills, so it is hidden on every
        // bind.
        itemView.requireViewById<View>(R.id.header_value).visibility = View.GONE
    }

    class Factory : ViewHolderFactory<HeaderItem> {
        override fun createHolder(view: View) = HeaderRow(view)
    }
}

/** The holder of a hint row. */
class HintRow(view: View) : ItemViewHolder<HintItem>(view) {
    /**
     * The hint layout's root view must itself be a TextView, or this cast fails.
     */
    override fun bind(item: HintItem) {
        (itemView as TextView).text = item.text
    }

    class Factory : ViewHolderFactory<HintItem> {
        override fun createHolder(view: View) = HintRow(view)
    }
}

/** The holder of a picture row (Fresco loads it). */
class ImageRow(view: View) : ItemViewHolder<ImageItem>(view) {
    /**
     * The root view must be a Fresco SimpleDraweeView, which fetches and shows the image at the
     * item's URI.
     */
    override fun bind(item: ImageItem) {
        (itemView as SimpleDraweeView).setImageURI(item.uri)
    }

    class Factory : ViewHolderFactory<ImageItem> {
        override fun createHolder(view: View) = ImageRow(view)
    }
}
