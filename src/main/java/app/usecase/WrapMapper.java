/*
 * Wraps each ChargeCard in Required.Present so that code downstream sees it as present; any other
 * input fails the cast.
 */
package app.usecase;

import com.app.domain.model.ChargeCardOptional.ChargeCard;
import app.core.util.Required;

public final class WrapMapper<T, R> implements io.reactivex.functions.Function {
    public static final WrapMapper INSTANCE = new WrapMapper<>();

    @Override
    public Object apply(Object o) {
        ChargeCard it = (ChargeCard) o;
        return new Required.Present<>(it);
    }
}
