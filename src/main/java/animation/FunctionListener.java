/*
 * Wraps a Kotlin one-argument function as a Lottie listener that hands each loaded composition to
 * that function.
 */
package animation;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionListener implements LottieOnCompositionLoadedListener {

    public final Function1 function;

    public FunctionListener(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onCompositionLoaded(LottieComposition composition) {
        // The function's result is dropped, but a null result throws here.
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(composition), "invoke(...)");
    }

}
