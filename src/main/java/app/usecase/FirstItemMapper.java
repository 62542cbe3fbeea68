/*
 * Maps a list to its first element, cast to ChargeCard; for an empty list, Kotlin's first throws
 * NoSuchElementException.
 */
package app.usecase;

import java.util.List;

import com.app.domain.model.ChargeCardOptional.ChargeCard;

public final class FirstItemMapper<T, R> implements io.reactivex.functions.Function {
    public static final FirstItemMapper INSTANCE = new FirstItemMapper<>();

    @Override
    public Object apply(Object o) {
        List it = (List) o;
        return (ChargeCard) kotlin.collections.CollectionsKt.first(it);
    }
}
