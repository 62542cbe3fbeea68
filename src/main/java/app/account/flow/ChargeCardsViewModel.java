/*
 * View model that loads the supported charge cards once, at construction, and publishes the
 * resulting alert state and the actions for its two buttons. The lookup runs on the work
 * scheduler, is observed on the ui scheduler and is mapped through ChargeCardsStateMapper. On
 * success it stores the Migrate and Open actions when at least one card exists, then posts the
 * state; an error posts NoCards. Button clicks post the stored action and throw if none was
 * stored, so they depend on an earlier load that found cards. dispose() cancels a load that is
 * still pending.
 */
package app.account.flow;

import androidx.lifecycle.LiveData;

import app.domain.usecase.card.GetChargeCards;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChargeCardsViewModel extends androidx.lifecycle.ViewModel implements AlertViewModel {
   /**
    * Stays null until the load reports one or more cards; onPrimaryButtonClicked reads it.
    */
   public AlertViewModel.MigrationAction primaryAction;
   public AlertViewModel.LearnMoreAction secondaryAction;
   public final io.reactivex.Scheduler workScheduler;
   public final io.reactivex.Scheduler uiScheduler;
   public final androidx.lifecycle.MutableLiveData<AlertViewModel.MigrationAction> primaryActionData;
   public final androidx.lifecycle.MutableLiveData<AlertViewModel.LearnMoreAction> secondaryActionData;
   public final androidx.lifecycle.MutableLiveData<AlertViewModel.AlertState> stateData;
   public final LiveData<AlertViewModel.MigrationAction> primaryActionLive;
   public final LiveData<AlertViewModel.LearnMoreAction> secondaryActionLive;
   public final LiveData<AlertViewModel.AlertState> stateLive;
   /**
    * Holds the card-load subscription so that dispose() can cancel it.
    */
   public final io.reactivex.disposables.CompositeDisposable disposables;

   public ChargeCardsViewModel(io.reactivex.Scheduler worker, io.reactivex.Scheduler ui, GetChargeCards getChargeCards) {
      super();
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(worker, "worker");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ui, "ui");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getChargeCards, "getChargeCards");
      this.workScheduler = worker;
      this.uiScheduler = ui;
      this.primaryActionData = new androidx.lifecycle.MutableLiveData<>();
      this.secondaryActionData = new androidx.lifecycle.MutableLiveData<>();
      this.stateData = new androidx.lifecycle.MutableLiveData<>();
      // Each LiveData field is the same object as its androidx.lifecycle.MutableLiveData field, exposed under the wider type.
      this.primaryActionLive = this.primaryActionData;
      this.secondaryActionLive = this.secondaryActionData;
      this.stateLive = this.stateData;
      this.disposables = new io.reactivex.disposables.CompositeDisposable();
      // subscribeOn runs the lookup on the worker scheduler. observeOn moves the result to the ui
      // scheduler, so the mapping into an AlertState happens after that switch.
      io.reactivex.Single chargeCards = getChargeCards.supported().subscribeOn(worker).observeOn(ui).map(ChargeCardsStateMapper.INSTANCE);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(chargeCards, "getChargeCards.supported\u2026          }\n            }");
      final class StateConsumer extends kotlin.jvm.internal.Lambda implements Function1 {
         @Override
         public Object invoke(Object o) {
            AlertViewModel.AlertState state = (AlertViewModel.AlertState) o;
            // button actions are only set when there is at least one card
            if (kotlin.jvm.internal.Intrinsics.areEqual(state, AlertViewModel.AlertState.MultipleCards.INSTANCE) || state instanceof AlertViewModel.AlertState.SingleCard) {
               ChargeCardsViewModel viewModel = ChargeCardsViewModel.this;
               viewModel.primaryAction = AlertViewModel.MigrationAction.Migrate.INSTANCE;
               viewModel.secondaryAction = AlertViewModel.LearnMoreAction.Open.INSTANCE;
            }
            // The actions are stored before the state is posted. An observer that reacts to a card
            // state can therefore click without hitting the uninitialized-action error.
            ChargeCardsViewModel.this.stateData.postValue(state);
            return Unit.INSTANCE;
         }

         public StateConsumer() {
            super(1);
         }
      }
      final class ErrorConsumer extends kotlin.jvm.internal.Lambda implements Function1 {
         @Override
         public Object invoke(Object o) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Throwable) o, "it");
            // A failed lookup is shown as NoCards and leaves both button actions unset.
            ChargeCardsViewModel.this.stateData.postValue(AlertViewModel.AlertState.NoCards.INSTANCE);
            return Unit.INSTANCE;
         }

         public ErrorConsumer() {
            super(1);
         }
      }
      // Subscribing here starts the load as soon as the view model is built. The returned
      // Disposable is added to disposables so that dispose() can cancel it.
      io.reactivex.rxkotlin.DisposableKt.addTo(app.ext.SubscribeBy.single(chargeCards, new StateConsumer(), new ErrorConsumer()), this.disposables);
   }

   @Override
   public LiveData<AlertViewModel.LearnMoreAction> getSecondaryButtonAction() {
      return this.secondaryActionLive;
   }

   @Override
   public void onPrimaryButtonClicked() {
      androidx.lifecycle.MutableLiveData<AlertViewModel.MigrationAction> data = this.primaryActionData;
      AlertViewModel.MigrationAction action = this.primaryAction;
      // A click before any card state was delivered throws an uninitialized-property error instead
      // of posting null.
      if (action == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("primaryButtonActions");
         throw null;
      }
      data.postValue(action);
   }

   @Override
   public void onSecondaryButtonClicked() {
      androidx.lifecycle.MutableLiveData<AlertViewModel.LearnMoreAction> data = this.secondaryActionData;
      AlertViewModel.LearnMoreAction action = this.secondaryAction;
      // Same guard as the primary button: a missing stored action raises an exception rather than
      // posting null.
      if (action == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("secondaryButtonAction");
         throw null;
      }
      data.postValue(action);
   }

   @Override
   public LiveData<AlertViewModel.MigrationAction> getPrimaryButtonAction() {
      return this.primaryActionLive;
   }

   @Override
   public void dispose() {
      // Cancels the card load if it is still pending; the stored actions and posted LiveData
      // values are kept.
      this.disposables.dispose();
   }

   @Override
   public LiveData<AlertViewModel.AlertState> getAlertState() {
      return this.stateLive;
   }
}
