/*
 * Renders one TokenItem as a card and coordinates single selection across all token holders
 * through shared companion state. selectedPosition holds the chosen adapter position. A row click
 * updates it and pushes the position through checkedRelay, and every bound holder listening on
 * checkedChanges clears its own highlight when that position differs from its own. Block menu
 * clicks and selection-changing row clicks are reported through the other two relays.
 */
package app.charge.holders

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isInvisible
import app.cardinput.TokenItem
import app.charge.decoration.HolderDecoration
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxrelay2.PublishRelay
import com.brinobex.home_charging.R
import com.brinobex.presentation.mobile.recycler.HolderInflater
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

internal class TokenHolder(inflater : HolderInflater) : ValueCardHolder<TokenItem>(inflater, R.layout.item_charge_token_list), HolderDecoration.Decorated {

    companion object {

        // Adapter position of the selected token, shared by all token holders
        @JvmField var selectedPosition = -1

        /**
         * Carries the adapter position of each newly clicked token, and every bound holder
         * subscribes to it through checkedChanges.
         */
        @JvmField
        val checkedRelay = PublishRelay.create<Int>()

        @JvmField
        val checkedChanges: Observable<Int> = checkedRelay

        /**
         * Receives the adapter position of a token whose block menu action was chosen.
         */
        val pendingRelay = PublishRelay.create<Int>()

        @JvmField
        val pendingChanges: Observable<Int> = pendingRelay

        /**
         * Receives the TokenItem of each row click that changed the selection.
         */
        val clickRelay = PublishRelay.create<Any>()

        @JvmField
        val clicks : Observable<Any> = clickRelay
    }

    private val toolbar: Toolbar           = itemView.findViewById(R.id.item_bar)
    private val titleView: TextView        = itemView.findViewById(R.id.txt_card_type)
    private val typeIcon: ImageView        = itemView.findViewById(R.id.img_type_card)
    @JvmField val selectedIcon: ImageView    = itemView.findViewById(R.id.img_selected)
    @JvmField val context     = itemView.context

    /**
     * Kept as a Lazy object rather than a delegate, so callers read the drawable through value.
     * selectedBackground works the same way.
     */
    @JvmField val checkIcon       = lazy { drawable(R.drawable.ic_check) }
    private val blockIcon       by lazy { drawable(R.drawable.ic_block) }
    private val publicIcon      by lazy { drawable(R.drawable.ic_public_charging) }
    private val privateIcon     by lazy { drawable(R.drawable.ic_private_charging) }
    private val warningIcon     by lazy { drawable(R.drawable.ic_warning) }
    @JvmField val selectedBackground   = lazy { drawable(R.drawable.bg_rounded_selected) }
    private val grayBackground       by lazy { drawable(R.drawable.bg_rounded_gray) }
    private val plainBackground        by lazy { drawable(R.drawable.bg_gray) }

    init {
        toolbar.inflateMenu(R.menu.menu_charge_token)
    }

    private fun drawable(id: Int): Drawable? = AppCompatResources.getDrawable(context, id)

    override fun onBind(whileBind: CompositeDisposable, item: Any) {
        val item = item as TokenItem
        super.onBind(whileBind, item)

        // This is a var because the checkedChanges subscription clears it. For example, with
        // selectedPosition 2, only the holder bound at position 2 starts selected.
        var selected = selectedPosition == adapterPosition

        listOf(valueFirstLineView, secondLineView, logoImageView, titleView).forEach {
            it.alpha = if(item.active) 1f else .5f
        }

        toolbar.isInvisible = !item.showMenu
        selectedIcon.isInvisible = !selected
        secondLineView.isInvisible = item.secondLine == null

        // Selection wins over the active state, so a selected inactive token still gets the
        // selected background.
        itemView.background = when {
            selected       -> selectedBackground.value
            item.active    -> grayBackground
            else           -> plainBackground
        }

        // Conditions are checked in order, so a blocked token shows the blocked status even if it
        // is also unsupported or public.
        titleView.text = context.getString(when {
            item.blocked    -> R.string.tokens_block_status
            item.support.isUnsupported -> R.string.tokens_unsupported_status
            item.isPublic -> R.string.tokens_public
            else            -> R.string.tokens_private
        })

        typeIcon.setImageDrawable(when {
            item.blocked    -> blockIcon
            item.support.isUnsupported -> warningIcon
            !selected
                    && !item.isPublic -> privateIcon
            else            -> publicIcon
        })

        toolbar.setMenuCallbacks(null, MenuModeListener())

        // The filter reads the current value of selected, so a selected row ignores taps until
        // another check clears it. A tap stores the position in the shared selectedPosition before
        // emitting, so holders bound later compute their selection from it.
        RxView.clicks(itemView)
                .filter { !selected }
                .subscribeBy(onNext = {
                    selectedPosition = adapterPosition
                    checkedRelay.accept(adapterPosition)
                    clickRelay.accept(item)
                })
                .addTo(whileBind)

        // Only the block action is forwarded, and other menu items are ignored here. Each
        // subscription joins whileBind, the disposable container passed to this bind.
        RxToolbar.itemClicks(toolbar)
                .filter { it.itemId == R.id.action_block }
                .subscribeBy(onNext = { pendingRelay.accept(adapterPosition) })
                .addTo(whileBind)

        // Another token got checked: this one is no longer selected
        checkedChanges
                .filter { checkedPosition -> adapterPosition != checkedPosition }
                .subscribeBy(onNext = {
                    selected = false
                    selectedIcon.isInvisible = true
                    itemView.background = if (item.active) grayBackground else plainBackground
                })
                .addTo(whileBind)
    }
}
