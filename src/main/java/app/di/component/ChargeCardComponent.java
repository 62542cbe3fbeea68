/*
 * Declares injection into the charge card list activity, with a Builder typed as a
 * ModuleComponentBuilder over this component and ChargeCardHolder.
 */
package app.di.component;

import builder.ModuleComponentBuilder;
import com.brinobex.presentation.mobile.activity.ChargeCardListActivity;
import shared.app.di.module.presentation.activity.ChargeCardHolder;

public interface ChargeCardComponent {

    void inject(ChargeCardListActivity activity);

    interface Builder extends ModuleComponentBuilder<ChargeCardComponent, ChargeCardHolder> {
    }
}
