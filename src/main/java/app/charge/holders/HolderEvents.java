package app.charge.holders;

import com.jakewharton.rxrelay2.PublishRelay;

/**
 * Events that row holders share across the list: a row's menu opening or closing
 * (MenuModeListener).
 */
public final class HolderEvents {

    public static final PublishRelay<Object> menuModeChanges = PublishRelay.create();

    private HolderEvents() {
    }
}
