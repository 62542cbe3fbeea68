package app.account.flow;

import app.domain.model.ActivityState;

public final class IsActiveMapper<T, R> implements r1.c.h0.k {
   public static final IsActiveMapper INSTANCE = new IsActiveMapper<>();

   @Override
   public Object apply(Object o) {
      // Maps Inactive to false and Active to true.
      ActivityState state = (ActivityState) o;
      t1.m.b.i.d(state, "it");
      boolean active;
      if (state instanceof ActivityState.Inactive) {
         active = false;
      } else {
         if (!(state instanceof ActivityState.Active)) {
            // Any other ActivityState subtype throws here instead of defaulting to a value.
            throw new t1.b();
         }

         active = true;
      }

      return active;
   }
}
