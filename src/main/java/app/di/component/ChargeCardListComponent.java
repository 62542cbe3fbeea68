package app.di.component;

import com.brinobex.presentation.mobile.fragment.ChargeCardListFragment;

import module.ComponentModule;

/**
 * The charge card list's fragment component: built with the fragment's ChargeCardHolder.
 */
public interface ChargeCardListComponent extends ComponentModule {

    void inject(ChargeCardListFragment fragment);
}
