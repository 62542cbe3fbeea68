/*
 * Converts a stored RangeValuesEntity into the domain RangeValues as a stateless, shared RxJava
 * map step.
 */
package app.chargepoint.repository;

import app.domain.model.RangeValues;

import com.brinobex.data.local.model.RangeValuesEntity;

public final class RangeValuesMapper<T, R> implements io.reactivex.functions.Function<RangeValuesEntity, RangeValues> {
    public static final RangeValuesMapper instance;

    @Override
    public RangeValues apply(RangeValuesEntity rangeValuesEntity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rangeValuesEntity, "it");
        // Minimum goes first and maximum second, matching the RangeValues constructor order.
        return new RangeValues(rangeValuesEntity.getMinimumValue(), rangeValuesEntity.getMaximumValue());
    }

    static {
        instance = new RangeValuesMapper<>();
    }
}
