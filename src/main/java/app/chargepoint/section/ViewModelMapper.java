/*
 * Rx mapping function that ignores its non-null input. It returns whatever b() gives on the
 * inflater reached through the owner's outer field.
 */
package app.chargepoint.section;

import com.brinobex.presentation.mobile.recycler.HolderInflater;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelMapper<T, R> implements io.reactivex.functions.Function {
    public final ChargeTokenOwner owner;

    public ViewModelMapper(ChargeTokenOwner chargeTokenOwner) {
        this.owner = chargeTokenOwner;
    }

    @Override
    public Object apply(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        HolderInflater inflater = this.owner.outer.inflater;
        return inflater.b();
    }
}
