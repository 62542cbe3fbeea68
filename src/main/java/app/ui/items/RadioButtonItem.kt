/*
 * Backs a radio-button row whose checked state is data-bound and also emitted on a relay.
 * setChecked stores the value, notifies the binding through BR.checked, then emits on
 * checkedStates. Items are equal when their itemId matches, whatever their label or state, so list
 * diffing treats them as the same row. The holder only hands the item to the binding, which reads
 * its fields.
 */
package app.ui.items

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import app.charge.spacing.ItemViewHolder
import app.charge.spacing.RowItem
import app.charge.spacing.ViewHolderFactory
import app.ui.bindings.RadioButtonBinding
import com.jakewharton.rxrelay2.PublishRelay
import com.brinobex.home_charging.BR
import com.brinobex.home_charging.R
import geometry.Size
import io.reactivex.Observable

class RadioButtonItem(
  val enabled: Boolean,
  private val choiceData: Size? = null,
  val label: String?,
  private val itemId: String,
  checked: Boolean? = null) : BaseObservable(), RowItem {

  val subtitleVisibility = if (choiceData == null) View.GONE else View.VISIBLE

  /**
   * Inside init, the constructor's checked parameter shadows this field, and a null parameter
   * becomes false.
   */
  private var checked: Boolean = false

  @Bindable
  fun isChecked() = checked

  fun setChecked(value: Boolean) {
    this.checked = value
    notifyPropertyChanged(BR.checked)
    checkedRelay.accept(value)
  }

  private val checkedChanges: PublishRelay<Unit> = PublishRelay.create()
  private val checkedRelay: PublishRelay<Boolean> = PublishRelay.create()

  val clicks: Observable<Unit> = checkedChanges
  val checkedStates: Observable<Boolean> = checkedRelay

  /**
   * This block must stay below checkedRelay: initializers run in order, and setChecked would
   * otherwise call accept on a null relay. Its initial emission reaches no subscriber.
   */
  init {
    setChecked(checked ?: false)
  }

  // Shown only when an initial checked state was given
  val labelVisibility = if (checked == null) View.GONE else View.VISIBLE

  /**
   * A disabled item reports itself as not clickable.
   */
  override fun isClickable() = enabled

  override fun getLayoutRes() = R.layout.item_choice_radio_button

  class RadioButtonItemFactory : ViewHolderFactory<RadioButtonItem> {

    override fun createHolder(androidView: View): ItemViewHolder<RadioButtonItem> {
      return RadioButtonHolder(androidView)
    }

  }

  class RadioButtonHolder(androidView: View) : ItemViewHolder<RadioButtonItem>(androidView) {

    private val binding = DataBindingUtil.getBinding<RadioButtonBinding>(androidView)!!

    override fun bind(item: RadioButtonItem) {
      binding.viewModel = item
    }
  }

  override fun equals(other: Any?): Boolean {
    return if(this === other) {
      true
    } else if(other != null && other.javaClass == RadioButtonItem::class.java){
      val radioButtonItem = other as RadioButtonItem
      itemId == radioButtonItem.itemId
    } else {
      false
    }
  }

  override fun hashCode(): Int {
    return itemId.hashCode()
  }

  override fun getTopPadding(): Int {
    return R.dimen.do_not_override
  }

  override fun getBottomPadding(): Int {
    return R.dimen.do_not_override
  }

}
