package app.charge.holders;

import androidx.fragment.app.Fragment;

import com.brinobex.presentation.mobile.recycler.HolderInflater;

public final class RegisterChargeCardHolderFactory implements s1.a.a<RegisterChargeCardHolder> {

    public final s1.a.a<HolderInflater> inflaterProvider;

    public final s1.a.a<Fragment> fragmentProvider;

    @Override
    public RegisterChargeCardHolder get() {
        return new RegisterChargeCardHolder(inflaterProvider.get(), fragmentProvider.get());
    }

    public RegisterChargeCardHolderFactory(s1.a.a<HolderInflater> inflaterProvider, s1.a.a<Fragment> fragmentProvider) {
        this.inflaterProvider = inflaterProvider;
        this.fragmentProvider = fragmentProvider;
    }

}
