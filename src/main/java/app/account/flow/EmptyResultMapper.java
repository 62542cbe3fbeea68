package app.account.flow;

import app.domain.refresh.RefreshTrigger;

/**
 * Ignores the Long value entirely; every emission becomes RefreshTrigger.PERIODIC.
 */
public final class EmptyResultMapper<T, R> implements r1.c.h0.k {
   public static final EmptyResultMapper INSTANCE = new EmptyResultMapper<>();

   @Override
   public Object apply(Object o) {
      t1.m.b.i.d((Long) o, "it");
      return RefreshTrigger.PERIODIC;
   }
}
