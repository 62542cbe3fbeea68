/*
 * Runs runtime permission requests from inside a fragment and records each outcome. Callers push
 * permission keys into the requests subject. Once onActivityCreated has injected dependencies, it
 * subscribes on the ui scheduler, maps each key to a manifest permission and requests it with the
 * key as request code. The result callback turns that request code and the first grant result into
 * a PermissionStatusChanged, which is written to the repository on the worker scheduler.
 * Subscriptions live in one composite that is disposed in onDestroy.
 */
package app.account.onboarding;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.subjects.ReplaySubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.core.model.PermissionStatusChanged;
import app.core.repository.PermissionStatusRepository;
import app.platform.PermissionToManifest;
import app.session.inject.EmptyBinding;
import debug.ErrorFactory;
import ui.injection.PermissionFragmentComponent;

public final class PermissionFragment extends BaseFragment {
    public PermissionStatusRepository repository;
    public PermissionToManifest permissionToManifest;
    public ErrorFactory errorBuilder;
    public Scheduler worker;
    public Scheduler ui;
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * A ReplaySubject keeps every key pushed before anyone subscribes. Keys sent right after the
     * fragment is added, before onActivityCreated runs, are therefore still delivered once it
     * subscribes.
     */
    public final ReplaySubject<Integer> requests;

    public PermissionFragment() {
        ReplaySubject<Integer> subject = ReplaySubject.create();
        requests = subject;
    }

    @Override
    public void onPostDestroyView() {}

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((PermissionFragmentComponent) ((PermissionFragmentComponent.Builder) component(PermissionFragment.class))
                .module(new EmptyBinding()).build()).inject(this);
        // Injection comes first because the subscription below uses ui, permissionToManifest and
        // errorBuilder.
        Observable<Integer> source = requests;
        Observable<Integer> observable = source.observeOn(ui);
        final class PermissionRequester extends Lambda<Unit> implements Function1<Integer, Unit> {
            @Override
            public Unit invoke(Integer permissionKey) {
                String permission = permissionToManifest.transform(permissionKey);
                if (permission != null) {
                    Fragment fragment = PermissionFragment.this;
                    String[] permissions = {permission};
                    // The key doubles as the request code, which is how onRequestPermissionsResult
                    // knows which permission its result belongs to.
                    fragment.requestPermissions(permissions, permissionKey);
                    return Unit.INSTANCE;
                }
                // A key with no manifest permission raises the error built by errorBuilder instead
                // of requesting anything.
                UnsupportedOperationException error = errorBuilder.unsupported("get permission: %d", permissionKey);
                throw error;
            }

            public PermissionRequester() {
                super(1);
            }
        }
        io.reactivex.rxkotlin.DisposableKt.addTo(app.ext.SubscribeBy.observable(observable, new PermissionRequester(), null, null), disposables);
    }

    @Override
    public void onDestroy() {
        // Disposed in onDestroy rather than onDestroyView, so the request subscription lasts for
        // the whole fragment, not just one view.
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean granted = false;
        // An interrupted request delivers empty result arrays.
        if (grantResults.length > 0 && grantResults[0] == 0) {
            granted = true;
        }
        // Only the first entry is read because each request carries one permission, and 0 is the
        // platform's granted value. The request code stored here is the permission key sent above.
        Completable completable = repository.set(new PermissionStatusChanged(requestCode, granted));
        Completable subscribed = completable.subscribeOn(worker);
        io.reactivex.rxkotlin.DisposableKt.addTo(app.ext.SubscribeBy.completable(subscribed, null, null), disposables);
    }
}
