/*
 * Looks up fragment component builders in an injected map keyed by fragment class. On each lookup
 * it asks the matching provider for a builder, so whether a builder is reused depends on that
 * provider.
 */
package fragment;

import androidx.fragment.app.Fragment;

import builder.ComponentBuilder;
import component.FragmentComponentBuilders;

import java.util.Map;

import javax.inject.Provider;

public class FragmentBuilderMap implements FragmentComponentBuilders {

    public final Map<Class<? extends Fragment>, Provider<ComponentBuilder>> builders;

    public FragmentBuilderMap(Map<Class<? extends Fragment>, Provider<ComponentBuilder>> builders) {
        this.builders = builders;
    }

    @Override
    public ComponentBuilder fragmentBuilder(Class<? extends Fragment> fragmentClass) {
        // Keys match by Class equality, so a subclass of a registered fragment is not found and
        // throws here with the class in the message.
        if (!builders.containsKey(fragmentClass)) {
            throw new UnsupportedOperationException(
                    "builder not found " + fragmentClass
            );
        }
        return builders.get(fragmentClass).get();
    }
}
