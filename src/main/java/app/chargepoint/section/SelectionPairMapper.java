/*
 * Rx mapper that turns a list of at least two elements into a Pair of its first two.
 */
package app.chargepoint.section;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.Pair;

public final class SelectionPairMapper implements Function {
    @Override
    public Object apply(Object o) {
        List it = (List) o;
        // Any elements after the second are dropped.
        return new Pair<>(it.get(0), it.get(1));
    }

    public static final SelectionPairMapper INSTANCE = new SelectionPairMapper();
}
