/*
 * Dialog-driven view contract. Confirm, dismiss and save taps arrive as untyped streams, and
 * charge card inputs and opens arrive as ChargeCard streams. The presenter answers with errors,
 * banners or progress, or with a confirm dialog whose callbacks receive the dialog and the entered
 * text, or report a cancel.
 */
package app.feedback.reports;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Spannable;

import app.domain.cards.ChargeCard;
import app.charge.state.ReportState;
import app.charge.state.RefreshState;
import app.ui.events.Refreshable;

import io.reactivex.Observable;

import kotlin.Unit;

public interface DialogView extends BaseView2, Refreshable {
    Observable<Object> observeConfirms();

    Observable<Object> observeDismissals();

    Observable<ChargeCard> observeInputs();

    Observable<ChargeCard> observeOpens();

    Observable<Object> observeSaves();

    void showError(RefreshState errorModel);

    void showConfirmDialog(Spannable spannable, kotlin.jvm.functions.Function2<? super DialogInterface, ? super String, Unit> onEntered, kotlin.jvm.functions.Function0<Unit> onCancel);

    void showBanner(ReportState bannerModel);

    /**
     * titleRes is a boxed Integer and so may be null, unlike messageRes.
     */
    void showProgress(Integer titleRes, int messageRes);

    Context getContext();
}
