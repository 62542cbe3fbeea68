package com.brinobex.di.component.screen;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.brinobex.presentation.hc.main.CalmeLioMainActivity;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import app.chargepoint.home.HcMainViewModel;
import app.core.di.module.activity.factory.ViewModelFactory;
import builder.ComponentBuilder;

/**
 * The home-charging main screen's component: its view model factory, and the builders its tab
 * fragments ask it for.
 */
public final class CalmeLioMainComponent {

    public final HcComponent hcComponent;

    public CalmeLioMainComponent(HcComponent hcComponent) {
        this.hcComponent = hcComponent;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void inject(CalmeLioMainActivity activity) {
        Map<Class<? extends ViewModel>, Provider<ViewModel>> creators = new HashMap<>();
        creators.put(HcMainViewModel.class, (Provider) hcComponent.mainViewModelFactory());
        activity.viewModelFactory = new ViewModelFactory(creators);
        activity.fragmentBuilders = fragmentBuilders();
        activity.cpConnection = hcComponent.cpConnection;
        activity.connectionScheduler = hcComponent.uiScheduler;
    }

    /**
     * One entry per tab fragment injector; none of the tab fragments is in the build yet, so the
     * map is empty and the activity reports any request as unsupported.
     */
    public Map<Class<? extends Fragment>, Provider<ComponentBuilder>> fragmentBuilders() {
        return new HashMap<>();
    }
}
