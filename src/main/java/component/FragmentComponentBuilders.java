/*
 * Contract for looking up the component builder registered for a fragment class.
 */
package component;

import androidx.fragment.app.Fragment;

import builder.ComponentBuilder;

public interface FragmentComponentBuilders {

    ComponentBuilder fragmentBuilder(Class<? extends Fragment> fragmentClass);
}
