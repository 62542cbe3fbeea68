package app.domain.usecase;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.chargepoint.reports.ReportModel;
import app.core.repository.PermissionRepository;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import kotlin.Unit;

/**
 * Asks for the permission of a key (see PermissionToManifest) once the screen is ready: when the
 * user has refused it before, the screen's reason is shown first and the request follows its OK.
 * Gives the key back once the request is on its way.
 */
public final class PermissionRequester {
    public final PermissionRepository permissions;
    public final Context context;
    public final Scheduler ui;

    public PermissionRequester(PermissionRepository permissions, Context context, Scheduler ui) {
        this.permissions = permissions;
        this.context = context;
        this.ui = ui;
    }

    public Single<Integer> invoke(int key, ReportModel rationale, Single<Unit> ready) {
        return ready.flatMap(shown -> permissions.shouldShowRationale(key))
                .observeOn(ui)
                .flatMap(due -> due ? explain(rationale) : Single.just(Unit.INSTANCE))
                .flatMap(explained -> permissions.requestPermission(key));
    }

    private Single<Unit> explain(ReportModel rationale) {
        return Single.create(emitter -> {
            AlertDialog shownDialog = new AlertDialog.Builder(context)
                .setTitle(rationale.title)
                .setMessage(rationale.message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> emitter.onSuccess(Unit.INSTANCE))
                .show();
            emitter.setCancellable(shownDialog::dismiss);
        });
    }
}
