/*
 * Each builder() call returns a fresh anonymous builder. It keeps the scope passed to module and,
 * on component, builds a MainInjector from the held AppComponent and that scope.
 */
package app.core.di.injector.builder;

import activity.providers.MainScope;
import app.di.component.AppComponent;
import app.di.injector.MainInjector;
import builder.ModuleComponentBuilder;

/**
 * What the graph hands MainActivity: a builder that takes the activity's scope and gives its
 * injector.
 */
public class MainInjectorBuilder {

    public final AppComponent appComponent;

    public MainInjectorBuilder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    public ModuleComponentBuilder<MainInjector, MainScope> builder() {
        return new ModuleComponentBuilder<MainInjector, MainScope>() {
            private MainScope scope;

            @Override
            public ModuleComponentBuilder<MainInjector, MainScope> module(MainScope module) {
                scope = module;
                return this;
            }

            @Override
            public MainInjector component() {
                return new MainInjector(appComponent, scope);
            }
        };
    }
}
