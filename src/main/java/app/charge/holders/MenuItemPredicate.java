/*
 * Rx predicate that passes a menu item only when its id is R.id.action_block. It holds no state,
 * so the single INSTANCE can serve every caller. Any value that is not a MenuItem fails the cast
 * with ClassCastException.
 */
package app.charge.holders;

import android.view.MenuItem;

import com.brinobex.home_charging.R;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItemPredicate<T> implements io.reactivex.functions.Predicate {
    public static final MenuItemPredicate INSTANCE = new MenuItemPredicate<>();

    @Override
    public boolean test(Object obj) {
        MenuItem it = (MenuItem) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getItemId() == R.id.action_block;
    }
}
