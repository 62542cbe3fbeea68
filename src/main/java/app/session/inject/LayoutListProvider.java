/*
 * Returns the ListLayout found in the ChargingSettings of a SettingsHolder; a null settings object
 * or a null layout makes get() throw NullPointerException.
 */
package app.session.inject;

import com.brinobex.presentation.mobile.widget.ListLayout;

import java.util.Objects;

public final class LayoutListProvider implements javax.inject.Provider {
    public final SettingsHolder module;

    public LayoutListProvider(SettingsHolder module) {
        this.module = module;
    }

    @Override
    public Object get() {
        ListLayout l = module.settings.listLayout;
        Objects.requireNonNull(l, "Cannot return null from a non-@Nullable @Provides method");
        return l;
    }
}
