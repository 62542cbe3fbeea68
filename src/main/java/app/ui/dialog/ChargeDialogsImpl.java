/*
 * Shows the charge-related alert dialogs and exposes each one as an Observable built on a
 * PublishRelay. Every method creates its own relay, attaches the dialog-building step with
 * doOnSubscribe and returns the stream, so nothing appears until someone subscribes, and each
 * further subscription shows another dialog feeding the same relay. The dialogs' listeners push
 * Unit into the relay, which never completes, so subscribers must dispose of the stream or limit
 * it themselves.
 */
package app.ui.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.home_charging.R;

import app.domain.usecase.ChargeCardRequester;
import app.feedback.reports.ChargeDialogs;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Unit;

import unnamed.ChargeDialogClickListener;

public final class ChargeDialogsImpl implements ChargeDialogs {
   public final Context context;
   public final ChargeCardRequester requestChargeCard;

   // The dialog is shown once the returned stream is subscribed to.
   @Override
   public Observable<Unit> showOneSessionWarning() {
      PublishRelay<Unit> onClick = PublishRelay.create();
      Observable<Unit> onClickUnit = onClick.doOnSubscribe(new Consumer<Disposable>() {
         @Override
         public void accept(Disposable disposable) {
            // Only the OK button emits; closing the dialog with back or an outside tap sends
            // nothing, because no dismiss listener is set here.
            new AlertDialog.Builder(ChargeDialogsImpl.this.context).setMessage(R.string.only_one_charge_session).setPositiveButton(R.string.ok, new UnitClickListener(onClick)).show();
         }
      });
      return onClickUnit;
   }

   @Override
   public Observable<Unit> showRegisterPrompt(int message) {
      PublishRelay<Unit> onClick = PublishRelay.create();
      Observable<Unit> onClickUnit = onClick.doOnSubscribe(new Consumer<Disposable>() {
         @Override
         public void accept(Disposable disposable) {
            // Either button answers on the prompt's relay.
            new AlertDialog.Builder(ChargeDialogsImpl.this.context).setMessage(message).setNegativeButton(R.string.cancel, new ChargeDialogClickListener(0, onClick)).setPositiveButton(R.string.register_button, new ChargeDialogClickListener(1, onClick)).show();
         }
      });
      return onClickUnit;
   }

   /** A check that couldn't be done: try again later; emits once the dialog is closed. */
   @Override
   public Observable<Unit> showErrorDialog() {
      PublishRelay<Unit> closed = PublishRelay.create();
      // The OK button has no click listener, and the dismiss listener emits instead, so OK, back
      // and an outside tap each end in exactly one Unit.
      return closed.doOnSubscribe(disposable -> new AlertDialog.Builder(context).setMessage(R.string.general_error_please_try_again)
              .setPositiveButton(R.string.ok, null).setOnDismissListener(dialog -> closed.accept(Unit.INSTANCE)).show());
   }

   public ChargeDialogsImpl(Context context, ChargeCardRequester requestChargeCard) {
      this.context = context;
      this.requestChargeCard = requestChargeCard;
   }
}
