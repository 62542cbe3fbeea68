package app.usecase;

import app.core.domain.entity.card.ChargeCard;
import app.core.functional.Required;

/**
 * Wraps each charge card in Required.Present.
 */
public final class WrapMapper<T, R> implements io.reactivex.functions.Function {
    public static final WrapMapper INSTANCE = new WrapMapper<>();

    @Override
    public Object apply(Object o) {
        ChargeCard it = (ChargeCard) o;
        return new Required.Present<>(it);
    }
}
