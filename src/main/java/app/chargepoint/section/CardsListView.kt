/*
 * Renders a CardsState as rows in a RecyclerView and exposes the user's taps as Rx streams for a
 * presenter behind CardsContract. Each call to showCardsState rebuilds the whole row list from the
 * state and reattaches one long-lived TokensAdapter, while refresh drops the card rows'
 * subscriptions and detaches that adapter. Card taps and menu actions are read from
 * ChargeTokenItem.ChargeTokenHolder itself rather than from any one row, so one stream covers
 * every card.
 */
package app.chargepoint.section

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.brinobex.home_charging.R
import com.charging.app.databinding.CardsListBinding
import app.chargepoint.model.ChargeToken
import com.charging.presentation.mobile.list.ItemViewModel
import com.charging.presentation.mobile.list.adapter.TokensAdapter
import com.charging.presentation.mobile.list.decoration.ListItemDecoration
import app.ui.items.ChargeTokenItem
import app.ui.items.EmptyChargeTokenItem
import app.ui.items.FailedStateItem
import app.ui.items.LoadingStateItem
import app.ui.items.NoBleConnectionItem
import com.charging.presentation.state.home.tokens.cards.CardsState
import com.charging.presentation.view.CardsContract
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.Collections
import kotlin.Unit

class CardsListView(private val binding: CardsListBinding) : CardsContract {

    /**
     * One error row is kept for the view's whole life, so errorRetries returns the same click
     * stream whichever state is shown.
     */
    private val tokenErrorItem = FailedStateItem(context.getString(R.string.hc_error_loading_tokens))
    private val adapter = TokensAdapter()
    /**
     * Handed to every card row; refresh clears it to end those rows' subscriptions.
     */
    private val disposables = CompositeDisposable()

    override val cardSelections: Observable<ChargeToken>
        get() =  ChargeTokenItem.ChargeTokenHolder.itemClicks

    override val cardActions: Observable<ChargeTokenItem.ChargeTokenHolder.ChargeTokenMenuItem>
        get() = ChargeTokenItem.ChargeTokenHolder.actionClicks

    override val retryClicks: Observable<Unit>
        get() = EmptyChargeTokenItem.Clicks.itemClicks

    override val context: Context
        get() = binding.root.context

    override fun showCardsState(viewCardsState: CardsState) {
        binding.list.layoutManager = LinearLayoutManager(context)
        // Decorations stack, so the count check keeps repeated calls from adding a second divider.
        if (binding.list.itemDecorationCount == 0) binding.list.addItemDecoration(ListItemDecoration())
        val adapterItems = mutableListOf<ItemViewModel>()
        when (viewCardsState) {
            CardsState.Tokens.Loading -> adapterItems.add(LoadingStateItem(context.getString(R.string.hc_loading_cards)))
            CardsState.Connection.TryingBleConnection -> adapterItems.add(LoadingStateItem(context.getString(R.string.hc_trying_ble_connection_page)))
            CardsState.Connection.ConnectionFail -> adapterItems.add(NoBleConnectionItem())
            is CardsState.Tokens.DisplayCards -> viewCardsState.cards.forEach { adapterItems.add(ChargeTokenItem(it, disposables)) }
            CardsState.Tokens.NoCards -> adapterItems.add(EmptyChargeTokenItem())
            CardsState.Tokens.LoadingError -> adapterItems.add(tokenErrorItem)
        }

        val newItems = adapterItems.toTypedArray()
        adapter.items.clear()
        // Replaces rather than appends: going from three cards to LoadingError leaves exactly one
        // row.
        Collections.addAll(adapter.items, *newItems)
        adapter.notifyDataSetChanged()
        binding.list.adapter = adapter
    }

    override val errorRetries: Observable<Unit>
        get() = tokenErrorItem.itemClicks

    override fun refresh() {
        disposables.clear()
        binding.list.adapter = null
    }

}
