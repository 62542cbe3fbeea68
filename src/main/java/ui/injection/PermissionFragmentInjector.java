/*
 * Acts at once as the permission fragment's component, its builder and a ComponentBuilder: module,
 * build and component each return this same object, so building only leads back to inject. inject
 * copies the repository and both schedulers given at construction into the fragment, and adds a
 * new PermissionToManifest and the shared Errors.builder.
 */
package ui.injection;

import app.account.onboarding.PermissionFragment;
import app.core.repository.PermissionStatusRepository;
import app.platform.PermissionToManifest;
import app.session.inject.EmptyBinding;
import app.ui.Errors;

import builder.ComponentBuilder;

import io.reactivex.Scheduler;

/**
 * The permission fragment's component and its builder: the app's permission status repository, the
 * key mapping, the error factory and the schedulers.
 */
public class PermissionFragmentInjector implements PermissionFragmentComponent, PermissionFragmentComponent.Builder,
        ComponentBuilder<PermissionFragmentComponent, EmptyBinding> {

    public final PermissionStatusRepository repository;
    public final Scheduler worker;
    public final Scheduler ui;

    public PermissionFragmentInjector(PermissionStatusRepository repository, Scheduler worker, Scheduler ui) {
        this.repository = repository;
        this.worker = worker;
        this.ui = ui;
    }

    @Override
    public PermissionFragmentInjector module(EmptyBinding module) {
        return this;
    }

    @Override
    public PermissionFragmentComponent build() {
        return this;
    }

    @Override
    public PermissionFragmentComponent component() {
        return this;
    }

    @Override
    public void inject(PermissionFragment fragment) {
        fragment.repository = repository;
        // A new PermissionToManifest is made on each inject call, unlike the other fields, which
        // are shared.
        fragment.permissionToManifest = new PermissionToManifest();
        // A static, shared value, not one supplied through the constructor.
        fragment.errorBuilder = Errors.builder;
        fragment.worker = worker;
        fragment.ui = ui;
    }
}
