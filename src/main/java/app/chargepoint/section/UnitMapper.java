/*
 * Shared stateless Rx mapper that casts each value to Unit and returns it unchanged; other types
 * throw ClassCastException.
 */
package app.chargepoint.section;

import io.reactivex.functions.Function;

import kotlin.Unit;

public final class UnitMapper<T, R> implements Function {
    public static final UnitMapper instance;

    static {
        instance = new UnitMapper();
    }

    @Override
    public Object apply(Object obj) {
        Unit unit = (Unit) obj;
        return unit;
    }
}
