package app.chargepoint.repository;

import app.domain.model.RangeValues;

import com.brinobex.data.local.model.RangeValuesEntity;

/**
 * One shared, stateless instance. It copies minimum and maximum through unchanged and does not
 * check that min ≤ max.
 */
public final class RangeValuesMapper<T, R> implements r1.c.h0.k<RangeValuesEntity, RangeValues> {
    public static final RangeValuesMapper instance;

    @Override
    public RangeValues apply(RangeValuesEntity rangeValuesEntity) {
        t1.m.b.i.d(rangeValuesEntity, "it");
        return new RangeValues(rangeValuesEntity.getMinimumValue(), rangeValuesEntity.getMaximumValue());
    }

    static {
        instance = new RangeValuesMapper<>();
    }
}
