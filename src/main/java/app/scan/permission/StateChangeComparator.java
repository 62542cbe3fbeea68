/*
 * Returns true when two filter selections differ in their vehicle filter or in their filter,
 * comparing each null-safely with equals. Equal selections give false.
 */
package app.scan.permission;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

public final class StateChangeComparator<T1, T2, R> implements BiFunction {
    public static final StateChangeComparator INSTANCE = new StateChangeComparator<>();

    @Override
    public Object apply(Object o, Object o2) {
        TelemetryGroup.FilterSelection t1 = (TelemetryGroup.FilterSelection) o;
        TelemetryGroup.FilterSelection t2 = (TelemetryGroup.FilterSelection) o2;
        return !Intrinsics.areEqual(t1.vehicleFilter, t2.vehicleFilter) ||
                !Intrinsics.areEqual(t1.filter, t2.filter);
    }
}
