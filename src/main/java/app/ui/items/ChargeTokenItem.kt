/*
 * Shows one charge token as a clickable row with its name, added date, selection state and a
 * toolbar menu. The factory makes a holder per view. Each bind sets the text, background and check
 * icon from the token, then rebuilds the menu and the click subscriptions. Clicks go to relays in
 * the companion object that every holder shares, so one subscriber sees all rows. The item's
 * CompositeDisposable lets its owner end every row's subscriptions together.
 */
package app.ui.items

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.BaseObservable
import androidx.databinding.DataBindingUtil
import app.charge.spacing.ItemViewHolder
import app.charge.spacing.RowItem
import app.charge.spacing.ViewHolderFactory
import app.chargepoint.model.ChargeToken
import app.ext.formatDate
import app.ui.bindings.ChargeTokenItemBinding
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxrelay2.PublishRelay
import com.brinobex.home_charging.R
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class ChargeTokenItem(@JvmField val chargeToken: ChargeToken,
                      val unSubscribeOnDestroy: CompositeDisposable) : BaseObservable(), RowItem {

  override fun getLayoutRes() = R.layout.item_hc_charge_token
  override fun isClickable() = true

  override fun getTopPadding() = R.dimen.padding_12

  override fun getBottomPadding() = R.dimen.padding_12


  class ChargeTokenItemFactory : ViewHolderFactory<ChargeTokenItem> {

    override fun createHolder(androidView: View):
      ItemViewHolder<ChargeTokenItem> {
      return ChargeTokenHolder(androidView)
    }
  }

  class ChargeTokenHolder(androidView: View) : ItemViewHolder<ChargeTokenItem>(androidView) {

    /**
     * The view must have been inflated through data binding, or getBinding returns null and the !!
     * throws.
     */
    private val binding = DataBindingUtil.getBinding<ChargeTokenItemBinding>(androidView)!!
    private val bindDisposables = CompositeDisposable()

    override fun bind(item: ChargeTokenItem) {
      binding.viewModel = item
      val context = binding.root.context
      binding.txtName.text = item.chargeToken.tokenName.value
      binding.txtDate.text = binding.root.context.getString(R.string.hc_add_on_date,
        formatDate(item.chargeToken.date.time))
      itemView.background = AppCompatResources.getDrawable(context,
        if (item.chargeToken.isSelected) R.drawable.bg_black_rounded_selected else R.drawable.bg_rounded_white)

      binding.imgSelected.visibility =
        if (!item.chargeToken.isSelected) View.GONE else View.VISIBLE

      // Clearing before inflating stops a rebound holder from collecting duplicate menu entries.
      binding.itemBar.menu.clear()
      binding.itemBar.inflateMenu(R.menu.menu_hc_charge_token)
      // This disposes the previous bind's subscriptions, so a recycled holder does not report one
      // click twice.
      bindDisposables.clear()
      // When the owner disposes the item's disposable on destroy, this holder's subscriptions end
      // too.
      bindDisposables.addTo(item.unSubscribeOnDestroy)
      val menuClicksDisposable = RxToolbar.itemClicks(binding.itemBar)
        .subscribeBy(onNext = MenuItemSelectListener(item))
      menuClicksDisposable.addTo(bindDisposables)

      RxView.clicks(binding.root.rootView)
        .filter(NotBusyPredicate(item))
        .subscribeBy(onNext = EventLambda(item))
        .addTo(bindDisposables)
    }


    /**
     * Each action carries its token, so one shared stream can serve every row.
     */
    sealed class ChargeTokenMenuItem {
      data class EditCardAction(@JvmField val chargeToken: ChargeToken) : ChargeTokenMenuItem()
      data class DeleteCardAction(@JvmField val chargeToken: ChargeToken) : ChargeTokenMenuItem()
    }

    companion object {
      /**
       * This relay is shared by all holders. As a PublishRelay it sees only clicks made after
       * subscribing.
       */
      @JvmField val menuClicks : PublishRelay<ChargeTokenMenuItem> = PublishRelay.create()
      val menuClickStates: Observable<ChargeTokenMenuItem> = menuClicks

      @JvmField val selectClicks : PublishRelay<ChargeToken> = PublishRelay.create()
      val selectStates: Observable<ChargeToken> = selectClicks

      /** The same streams under the names the token list reads. */
      val itemClicks: Observable<ChargeToken> = selectClicks
      val actionClicks: Observable<ChargeTokenMenuItem> = menuClicks
    }
  }
}
