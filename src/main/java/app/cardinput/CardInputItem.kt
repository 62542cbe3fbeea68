/*
 * Holds a card input row's hint, text, error and Full or Compact style, and always renders it with
 * item_card_input.
 */
package app.cardinput

import app.charge.spacing.ListItem
import com.brinobex.home_charging.R

data class CardInputItem(var hint: String?, var text: String?, var errorMessage: String?, var cardInputType: CardInputType) : ListItem {
  override fun getViewType() = R.layout.item_card_input

  sealed class CardInputType {
    object Full : CardInputType()
    object Compact : CardInputType()
  }
}
