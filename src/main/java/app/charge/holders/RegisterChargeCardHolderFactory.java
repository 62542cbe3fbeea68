/*
 * Provider that assembles a RegisterChargeCardHolder from two other providers; each get asks both
 * providers again and returns a new holder.
 */
package app.charge.holders;

import androidx.fragment.app.Fragment;

import com.brinobex.presentation.mobile.recycler.HolderInflater;

public final class RegisterChargeCardHolderFactory implements javax.inject.Provider<RegisterChargeCardHolder> {

    public final javax.inject.Provider<HolderInflater> inflaterProvider;

    public final javax.inject.Provider<Fragment> fragmentProvider;

    @Override
    public RegisterChargeCardHolder get() {
        // Arguments follow the holder constructor's order: inflater first, then fragment.
        return new RegisterChargeCardHolder(inflaterProvider.get(), fragmentProvider.get());
    }

    public RegisterChargeCardHolderFactory(javax.inject.Provider<HolderInflater> inflaterProvider, javax.inject.Provider<Fragment> fragmentProvider) {
        this.inflaterProvider = inflaterProvider;
        this.fragmentProvider = fragmentProvider;
    }

}
