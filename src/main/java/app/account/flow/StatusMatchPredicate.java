/*
 * Lets through only EntryEvent.Selected events whose source is the EntrySource given at
 * construction. Other event types and other sources are dropped.
 */
package app.account.flow;

import app.account.entry.EntryEvent;
import app.entry.EntrySource;

public final class StatusMatchPredicate<T> implements io.reactivex.functions.Predicate {
   public final EntrySource expectedStatus;

   public StatusMatchPredicate(EntrySource expectedStatus) {
      this.expectedStatus = expectedStatus;
   }

   @Override
   public boolean test(Object o) {
      EntryEvent event = (EntryEvent) o;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "it");
      // The source check uses ==, so it compares by reference identity.
      return event instanceof EntryEvent.Selected && event.source == this.expectedStatus;
   }
}
