/*
 * Backs a clickable switch row whose layout binds straight to the item. The checked state lives in
 * a BehaviorRelay that starts false and replays its latest value to each new subscriber. The
 * holder only sets the binding's view model. Equality and hash code use only the label, so two
 * switches with the same label count as the same row.
 */
package app.ui.items

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.DataBindingUtil
import app.charge.spacing.ItemViewHolder
import app.charge.spacing.RowItem
import app.charge.spacing.ViewHolderFactory
import app.ui.bindings.SwitchItemBinding
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.brinobex.home_charging.R
import geometry.Size

class SwitchItem(val choiceData: Size? = null, val label: String) : BaseObservable(), RowItem {
  /**
   * The view is hidden when no choiceData is given.
   */
  val visibility = if (choiceData == null) View.GONE else View.VISIBLE

  /**
   * Unlike checkedRelay, this PublishRelay replays nothing to late subscribers.
   */
  val changes: PublishRelay<Unit> = PublishRelay.create()
  @JvmField val checkedRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)

  override fun isClickable() = true

  override fun getLayoutRes() = R.layout.item_choice_switch

  class SwitchItemFactory : ViewHolderFactory<SwitchItem> {

    override fun createHolder(androidView: View):
      ItemViewHolder<SwitchItem> {
      return SwitchHolder(androidView)
    }
  }

  class SwitchHolder(androidView: View) : ItemViewHolder<SwitchItem>(androidView) {

    private val binding = DataBindingUtil.getBinding<SwitchItemBinding>(androidView)!!

    override fun bind(item: SwitchItem) {
      binding.viewModel = item
    }
  }

  override fun equals(other: Any?): Boolean {
    return if (this === other) {
      true
    } else if (other != null && other.javaClass == SwitchItem::class.java) {
      val switchItem = other as SwitchItem
      label == switchItem.label
    } else {
      false
    }
  }

  override fun hashCode(): Int {
    return label.hashCode()
  }

  override fun getTopPadding(): Int {
    return R.dimen.do_not_override
  }

  override fun getBottomPadding(): Int {
    return R.dimen.do_not_override
  }
}
