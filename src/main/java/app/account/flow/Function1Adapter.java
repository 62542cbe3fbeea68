package app.account.flow;

import kotlin.jvm.functions.Function1;

/**
 * Lets a Kotlin Function1 stand in as an r1.c.h0.k mapper.
 */
public final class Function1Adapter implements r1.c.h0.k {
   public final Function1 function;

   public Function1Adapter(Function1 function) {
      this.function = function;
   }

   @Override
   public final Object apply(Object o) {
      return this.function.invoke(o);
   }
}
