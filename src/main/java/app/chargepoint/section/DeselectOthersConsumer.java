/*
 * Reacts to a Selection by gathering every entry of the owner's selectionMap whose key is not
 * equal to it. It then marks each gathered CardInput as not selected and tells the owner's adapter
 * to redraw that card's row.
 */
package app.chargepoint.section;

import app.core.domain.model.Selection;
import app.core.presentation.ui.payment.cards.CardInput;

import io.reactivex.functions.Consumer;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class DeselectOthersConsumer<T>
        implements Consumer {
   public final PaymentAccountsView owner;

   @Override
   public void accept(Object value) {
      Selection selection = (Selection)value;
      Map assignments = this.owner.selectionMap;
      // A LinkedHashMap keeps the order in which entries were gathered, so rows are refreshed in
      // the selectionMap's iteration order.
      Map others = (Map)(new LinkedHashMap());
      Iterator iterator = ((Set)assignments.entrySet()).iterator();

      while(true) {
         // the map's iterator also serves as its current entry
         Iterator entryIterator = (Iterator)iterator;
         if (!entryIterator.hasNext()) {
            iterator = ((Map)others).entrySet().iterator();

            while(iterator.hasNext()) {
               Map.Entry other = (Map.Entry)iterator.next();
               ((CardInput)other.getValue()).selected = false;
               // The row index is the card's position in owner.items; if the card is absent,
               // indexOf yields -1, and that value is passed on as it is.
               this.owner.adapter.notifyItemChanged(this.owner.items.indexOf(other.getValue()));
            }

            return;
         }

         entryIterator.next();
         Map.Entry entry = (Map.Entry)entryIterator;
         if (!Intrinsics.areEqual((Selection)entry.getKey(), selection)) {
            others.put(entry.getKey(), entry.getValue());
         }
      }
   }

   public DeselectOthersConsumer(PaymentAccountsView owner) {
      this.owner = owner;
   }
}
