/*
 * Maps an ActivityState to a boxed Boolean: Inactive gives false and Active gives true. Any other
 * subtype throws NoWhenBranchMatchedException.
 */
package app.account.flow;

import app.domain.model.ActivityState;

public final class IsActiveMapper<T, R> implements io.reactivex.functions.Function {
   public static final IsActiveMapper INSTANCE = new IsActiveMapper<>();

   @Override
   public Object apply(Object o) {
      ActivityState state = (ActivityState) o;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "it");
      boolean active;
      if (state instanceof ActivityState.Inactive) {
         active = false;
      } else {
         if (!(state instanceof ActivityState.Active)) {
            throw new kotlin.NoWhenBranchMatchedException();
         }

         active = true;
      }

      return active;
   }
}
