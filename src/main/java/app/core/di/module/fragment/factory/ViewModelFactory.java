package app.core.di.module.fragment.factory;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

/**
 * Creates a fragment's view models from the providers its injector registers for their classes.
 */
public class ViewModelFactory extends app.core.di.module.activity.factory.ViewModelFactory {

    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        super(creators);
    }
}
