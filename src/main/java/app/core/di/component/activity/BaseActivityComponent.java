package app.core.di.component.activity;

import app.core.di.module.activity.providers.BaseActivityModule;
import app.core.domain.cobranding.source.ProviderThemeSource;

/**
 * What every themed activity gets from the graph: the cobrand theme source.
 */
public interface BaseActivityComponent {

    ProviderThemeSource themeSource();

    interface Builder {
        Builder module(BaseActivityModule module);

        BaseActivityComponent build();
    }
}
