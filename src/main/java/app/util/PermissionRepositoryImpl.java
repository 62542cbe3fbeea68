/*
 * Implements permission requests and rationale checks on top of the host activity.
 * requestPermission maps the key to a manifest permission, finds or adds the tagged
 * PermissionFragment and pushes the key into its requests subject. Its Single emits the key itself
 * once the request is queued, while the grant outcome is recorded later by that fragment.
 * shouldShowRationale asks the activity directly. Both do their work on the ui scheduler and
 * deliver on the worker scheduler.
 */
package app.util;

import android.app.Activity;

import app.account.onboarding.PermissionFragment;
import app.core.repository.PermissionRepository;
import app.platform.PermissionToManifest;
import app.ui.Errors;
import debug.ErrorFactory;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFromCallable;

import java.util.concurrent.Callable;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

public final class PermissionRepositoryImpl implements PermissionRepository {
    public final PermissionToManifest permissionToManifest;
    public final AppCompatActivity activity;
    public final Scheduler worker;
    public final Scheduler ui;
    public final ErrorFactory errorBuilder;

    public PermissionRepositoryImpl(PermissionToManifest permissionToManifest, AppCompatActivity activity, Scheduler worker,
            Scheduler ui) {
        this.permissionToManifest = permissionToManifest;
        this.activity = activity;
        this.worker = worker;
        this.ui = ui;
        // The error factory comes from the shared Errors.builder rather than from a constructor
        // argument.
        errorBuilder = Errors.builder;
    }

    @Override
    public Single<Integer> requestPermission(int key) {
        Callable<Integer> request = new Callable<Integer>() {
            @Override
            public Integer call() {
                String permission = permissionToManifest.transform(key);
                if (permission == null) {
                    UnsupportedOperationException error = errorBuilder.unsupported("request permission: %d", key);
                    throw error;
                }
                // Permission requests are made through a headless worker fragment.
                PermissionFragment fragment = (PermissionFragment) activity.getSupportFragmentManager()
                        .findFragmentByTag("PermissionRepositoryImpl-Worker");
                // Looking up by tag first lets repeated requests share one fragment. A new one is
                // added with container id 0, so it takes no place in the layout.
                if (fragment == null) {
                    fragment = new PermissionFragment();
                    FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                    transaction.add(0, fragment, "PermissionRepositoryImpl-Worker");
                    // commit is asynchronous, so the fragment may not be attached yet when the key
                    // is pushed; its replaying subject holds the key until it subscribes.
                    transaction.commit();
                }
                int requestKey = key;
                fragment.requests.onNext(requestKey);
                return key;
            }
        };
        // Subscribing on ui keeps the fragment manager calls on that scheduler, and subscribers
        // receive the key on worker.
        Single<Integer> single = new SingleFromCallable<>(request).subscribeOn(ui).observeOn(worker);
        return single;
    }

    @Override
    public Single<Boolean> shouldShowRationale(int key) {
        Callable<Boolean> check = new Callable<Boolean>() {
            @Override
            public Boolean call() {
                String permission = permissionToManifest.transform(key);
                // An unmapped key fails the Single with the factory's error before the activity is
                // asked.
                if (permission == null) {
                    UnsupportedOperationException error = errorBuilder.unsupported("should rationale permission: %d",
                            key);
                    throw error;
                }
                Activity host = activity;
                return host.shouldShowRequestPermissionRationale(permission);
            }
        };
        Single<Boolean> single = new SingleFromCallable<>(check).subscribeOn(ui).observeOn(worker);
        return single;
    }
}
