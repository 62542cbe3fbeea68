package app.account.flow;

import androidx.lifecycle.LiveData;

import app.domain.usecase.card.GetChargeCards;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Loads charge cards once, in the constructor, and turns them into an alert state and button
 * actions.
 */
public final class ChargeCardsViewModel extends m1.q.x implements AlertViewModel {
   /**
    * Both actions stay null until a SingleCard or MultipleCards state arrives. A later NoCards
    * never resets them.
    */
   public AlertViewModel.MigrationAction primaryAction;
   public AlertViewModel.LearnMoreAction secondaryAction;
   public final r1.c.w workScheduler;
   public final r1.c.w uiScheduler;
   public final m1.q.q<AlertViewModel.MigrationAction> primaryActionData;
   public final m1.q.q<AlertViewModel.LearnMoreAction> secondaryActionData;
   public final m1.q.q<AlertViewModel.AlertState> stateData;
   public final LiveData<AlertViewModel.MigrationAction> primaryActionLive;
   public final LiveData<AlertViewModel.LearnMoreAction> secondaryActionLive;
   public final LiveData<AlertViewModel.AlertState> stateLive;
   public final r1.c.e0.b disposables;

   public ChargeCardsViewModel(r1.c.w worker, r1.c.w ui, GetChargeCards getChargeCards) {
      super();
      t1.m.b.i.d(worker, "worker");
      t1.m.b.i.d(ui, "ui");
      t1.m.b.i.d(getChargeCards, "getChargeCards");
      this.workScheduler = worker;
      this.uiScheduler = ui;
      this.primaryActionData = new m1.q.q<>();
      this.secondaryActionData = new m1.q.q<>();
      this.stateData = new m1.q.q<>();
      // Each LiveData field is the same object as its m1.q.q field, exposed under the wider type.
      this.primaryActionLive = this.primaryActionData;
      this.secondaryActionLive = this.secondaryActionData;
      this.stateLive = this.stateData;
      this.disposables = new r1.c.e0.b();
      // The worker and ui schedulers are passed into the chain before the result is mapped by
      // ChargeCardsStateMapper.
      r1.c.x chargeCards = getChargeCards.supported().B(worker).u(ui).t(ChargeCardsStateMapper.INSTANCE);
      t1.m.b.i.c(chargeCards, "getChargeCards.supported\u2026          }\n            }");
      final class StateConsumer extends t1.m.b.j implements Function1<AlertViewModel.AlertState, Unit> {
         @Override
         public Object invoke(Object o) {
            AlertViewModel.AlertState state = (AlertViewModel.AlertState) o;
            // button actions are only set when there is at least one card
            if (t1.m.b.i.a(state, AlertViewModel.AlertState.MultipleCards.INSTANCE) || state instanceof AlertViewModel.AlertState.SingleCard) {
               ChargeCardsViewModel viewModel = ChargeCardsViewModel.this;
               viewModel.primaryAction = AlertViewModel.MigrationAction.Migrate.INSTANCE;
               viewModel.secondaryAction = AlertViewModel.LearnMoreAction.Open.INSTANCE;
            }
            // The state is published on every emission, after the actions are set, so observers
            // never see a card state with null actions.
            ChargeCardsViewModel.this.stateData.i(state);
            return Unit.INSTANCE;
         }

         public StateConsumer() {
            super(1);
         }
      }
      final class ErrorConsumer extends t1.m.b.j implements Function1<Throwable, Unit> {
         @Override
         public Object invoke(Object o) {
            t1.m.b.i.d((Throwable) o, "it");
            // Any load error is shown as NoCards, and the button actions are left unset.
            ChargeCardsViewModel.this.stateData.i(AlertViewModel.AlertState.NoCards.INSTANCE);
            return Unit.INSTANCE;
         }

         public ErrorConsumer() {
            super(1);
         }
      }
      // The subscription is held in disposables, so dispose() is what ends it.
      r1.c.l0.a.b(r1.c.n0.a.c(chargeCards, new StateConsumer(), new ErrorConsumer()), this.disposables);
   }

   @Override
   public LiveData<AlertViewModel.LearnMoreAction> getSecondaryButtonAction() {
      return this.secondaryActionLive;
   }

   @Override
   public void onPrimaryButtonClicked() {
      m1.q.q<AlertViewModel.MigrationAction> data = this.primaryActionData;
      AlertViewModel.MigrationAction action = this.primaryAction;
      // Clicking before any card state arrives throws here instead of publishing null.
      if (action == null) {
         t1.m.b.i.g("primaryButtonActions");
         throw null;
      }
      data.i(action);
   }

   @Override
   public void onSecondaryButtonClicked() {
      m1.q.q<AlertViewModel.LearnMoreAction> data = this.secondaryActionData;
      AlertViewModel.LearnMoreAction action = this.secondaryAction;
      // The same rule applies as for the primary button: there is no action before a card state
      // arrives.
      if (action == null) {
         t1.m.b.i.g("secondaryButtonAction");
         throw null;
      }
      data.i(action);
   }

   @Override
   public LiveData<AlertViewModel.MigrationAction> getPrimaryButtonAction() {
      return this.primaryActionLive;
   }

   @Override
   public void dispose() {
      this.disposables.d();
   }

   @Override
   public LiveData<AlertViewModel.AlertState> getAlertState() {
      return this.stateLive;
   }
}
