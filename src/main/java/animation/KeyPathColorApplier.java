/*
 * Registers color value callbacks on a Lottie view once its composition has loaded. When invoked
 * with the composition, it resolves the stored key path against the view. For every concrete key
 * path found, it adds one stroke-color callback and one fill-color callback. The composition
 * argument is only null-checked; resolution goes through the view.
 */
package animation;

import com.airbnb.lottie.LottieAnimationView;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.PropertyValueCallback;

public final class KeyPathColorApplier extends Lambda<Unit> implements Function1<LottieComposition, Unit> {

    public final LottieAnimationView view;

    public final KeyPath keyPath;
    /**
     * Held for the callbacks, which receive the whole applier; invoke itself does not read it.
     */
    public final Integer value;

    public KeyPathColorApplier(LottieAnimationView lottieView, KeyPath keyPath, Integer value) {
        super(1);
        this.view = lottieView;
        this.keyPath = keyPath;
        this.value = value;
    }

    @Override
    public final Unit invoke(LottieComposition composition) {
        Intrinsics.checkNotNullParameter(composition, "it");
        LottieAnimationView view = this.view;
        KeyPath path = this.keyPath;
        // A pattern path can match several layers, and no match adds no callbacks.
        Iterable keyPaths = view.resolveKeyPath(path);
        Intrinsics.checkNotNullExpressionValue(keyPaths, "view.resolveKeyPath(path)");
        Iterator iterator = keyPaths.iterator();

        while (iterator.hasNext()) {
            KeyPath keyPath = (KeyPath) iterator.next();
            // The two callbacks differ only by index, 0 for STROKE_COLOR and 1 for COLOR; both receive this
            // applier.
            view.addValueCallback(keyPath, LottieProperty.STROKE_COLOR, new PropertyValueCallback<>(0, this));
            view.addValueCallback(keyPath, LottieProperty.COLOR, new PropertyValueCallback<>(1, this));
        }

        return Unit.INSTANCE;
    }

}
