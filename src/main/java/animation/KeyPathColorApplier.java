package animation;

import com.airbnb.lottie.LottieAnimationView;

import f.c.a.d;
import f.c.a.o;
import f.c.a.z.e;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.PropertyValueCallback;

public final class KeyPathColorApplier extends Lambda implements Function1<d, Unit> {

    public final LottieAnimationView view;

    public final e keyPath;
    public final Integer value;

    public KeyPathColorApplier(LottieAnimationView lottieView, e keyPath, Integer value) {
        super(1);
        this.view = lottieView;
        this.keyPath = keyPath;
        this.value = value;
    }

    @Override
    public final Unit invoke(d composition) {
        // The composition is not used past this line; the lookup goes through the view instead.
        Intrinsics.checkNotNullParameter(composition, "it");
        LottieAnimationView view = this.view;
        e path = this.keyPath;
        Iterable keyPaths = view.e_3.k(path);
        Intrinsics.checkNotNullExpressionValue(keyPaths, "view.resolveKeyPath(path)");
        Iterator iterator = keyPaths.iterator();

        // An empty lookup result registers nothing and still returns Unit.
        while (iterator.hasNext()) {
            e keyPath = (e) iterator.next();
            // The two callbacks differ only by index, 0 for o.b and 1 for o.a; both receive this
            // applier.
            view.c(keyPath, o.b, new PropertyValueCallback<>(0, this));
            view.c(keyPath, o.a, new PropertyValueCallback<>(1, this));
        }

        return Unit.INSTANCE;
    }

}
