/*
 * Turns an optional user vehicle into a Single of its details. A present vehicle yields its own
 * details Single. An absent one yields a Single that emits Required.Missing at once.
 */
package app.charging.flow;

import app.charging.domain.entity.UserVehicle;
import app.util.Optional;
import app.core.util.Required;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class MissingVehicleMapper<T, R> implements Function<Optional, Single> {
    public static final MissingVehicleMapper INSTANCE = new MissingVehicleMapper<>();

    @Override
    public Single apply(Optional it) {
        Single single;
        if (it instanceof Optional.Some) {
            Optional.Some owner = (Optional.Some) it;
            single = ((UserVehicle) owner.value).details;
        } else {
            // Only Some and None are accepted. Any other Optional value throws
            // NoWhenBranchMatchedException instead of being mapped.
            if (!Intrinsics.areEqual(it, Optional.None.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            Required.Missing missing = Required.Missing.INSTANCE;
            single = new SingleJust<>(missing);
        }
        return single;
    }
}
