package app.account.flow;

import kotlin.jvm.functions.Function1;

/**
 * Lets a Kotlin Function1 stand in as an io.reactivex.functions.Function mapper.
 */
public final class Function1Adapter implements io.reactivex.functions.Function {
   public final Function1 function;

   public Function1Adapter(Function1 function) {
      this.function = function;
   }

   @Override
   public final Object apply(Object o) {
      return this.function.invoke(o);
   }
}
