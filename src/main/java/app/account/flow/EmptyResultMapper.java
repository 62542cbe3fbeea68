/*
 * Turns each Long emission into RefreshTrigger.PERIODIC and ignores its value; a null Long throws
 * first.
 */
package app.account.flow;

import app.domain.refresh.RefreshTrigger;

public final class EmptyResultMapper<T, R> implements io.reactivex.functions.Function {
   public static final EmptyResultMapper INSTANCE = new EmptyResultMapper<>();

   @Override
   public Object apply(Object o) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Long) o, "it");
      return RefreshTrigger.PERIODIC;
   }
}
