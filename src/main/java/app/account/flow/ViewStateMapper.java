/*
 * Maps an optional charging-session status to an Observable of items for the session card. An
 * absent status emits just None, and Starting and Charging.Pending fall back to the view model's
 * default stream. InProgress re-renders through StatusItemMapper at once and then every 30
 * seconds. Stopped shows a placeholder, then None after the view model's hide delay; Rejected and
 * Expired emit None first, then the invalid-session item for their reason. Timers run on the view
 * model's scheduler, and the view supplies the context, resources and time formatter.
 */
package app.account.flow;

import android.content.Context;
import android.content.res.Resources;

import io.reactivex.Observable;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.account.common.TimeFormatter;
import app.ui.items.PlaceholderItem;
import app.chargepoint.section.SessionCardView;
import app.domain.model.ChargingSession;
import app.util.Optional;

public final class ViewStateMapper<T, R> implements io.reactivex.functions.Function {
   public final LocationStatusViewModel viewModel;
   public final SessionCardView view;

   @Override
   public Object apply(Object o) {
      Optional result = (Optional) o;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "it");
      Observable observable;
      if (result instanceof Optional.Some) {
         Context context = this.view.getContext();
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "view.context");
         ChargingSession.Status state = (ChargingSession.Status) ((Optional.Some) result).value;
         if (!(state instanceof ChargingSession.Status.Starting)) {
            if (state instanceof ChargingSession.Status.Charging.InProgress) {
               LocationStatusViewModel statusModel = this.viewModel;
               TimeFormatter timeFormatter = this.view.timeFormatter;
               kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(timeFormatter, "view.timeFormatter");
               ChargingSession.Status.Charging charging = (ChargingSession.Status.Charging) state;
               Objects.requireNonNull(statusModel);
               // Below, startWith(0L) emits a first tick at once, so the card renders immediately
               // instead of after 30 seconds. The ticks run 0 at start, then 0 at 30 s, 1 at 60 s
               // and so on, and each is mapped from the same charging snapshot.
               Resources resources = context.getResources();
               // refresh the shown session every 30 seconds
               observable = Observable.interval(30L, 30L, TimeUnit.SECONDS, statusModel.scheduler).startWith(0L)
                     .map(new StatusItemMapper<>(resources, timeFormatter, charging));
               kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observable, "Observable.interval(30, \u2026(viewModel)\n            }");
               return observable;
            }

            if (!(state instanceof ChargingSession.Status.Charging.Pending)) {
               if (state instanceof ChargingSession.Status.Stopped) {
                  LocationStatusViewModel statusModel = this.viewModel;
                  PlaceholderItem placeholder = new PlaceholderItem();
                  Optional.None none = Optional.None.INSTANCE;
                  // merge emits the placeholder straight away, while delaySubscription holds the
                  // None back until the hide timer fires. With a hideDelay of 5, for example, the
                  // placeholder shows at once and None follows 5 seconds later.
                  Observable noneSource = Observable.just(none);
                  Observable hideTimer = Observable.timer(statusModel.hideDelay, TimeUnit.SECONDS, statusModel.scheduler);
                  Observable hideStatusDelayed = noneSource.delaySubscription(hideTimer);
                  Optional.Some placeholderResult = new Optional.Some<>(placeholder);
                  observable = Observable.merge(Observable.just(placeholderResult), hideStatusDelayed);
                  kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observable, "Observable.merge(Observa\u2026del)), hideStatusDelayed)");
                  return observable;
               }

               if (state instanceof ChargingSession.Status.Invalid.Rejected) {
                  LocationStatusViewModel statusModel = this.viewModel;
                  SessionCardView cardView = this.view;
                  ChargingSession.Status.Invalid.Rejected rejected = (ChargingSession.Status.Invalid.Rejected) state;
                  Objects.requireNonNull(statusModel);
                  // startWith sends None first, which clears the card before the invalid item
                  // built by createInvalid arrives. RejectedConsumer runs as a side effect when
                  // that item succeeds.
                  observable = statusModel.createInvalid(cardView, rejected.reason).doOnSuccess(new RejectedConsumer<>(statusModel)).toObservable().startWith(Optional.None.INSTANCE);
                  kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observable, "createInvalid(view, stat\u2026         .startWith(None)");
                  return observable;
               }

               if (!(state instanceof ChargingSession.Status.Invalid.Expired)) {
                  // Any status matched by none of the branches above throws
                  // NoWhenBranchMatchedException.
                  throw new kotlin.NoWhenBranchMatchedException();
               }

               LocationStatusViewModel statusModel = this.viewModel;
               SessionCardView cardView = this.view;
               ChargingSession.Status.Invalid.Expired expired = (ChargingSession.Status.Invalid.Expired) state;
               Objects.requireNonNull(statusModel);
               // Same shape as the rejected branch, with ExpiredConsumer as the side effect on
               // success.
               observable = statusModel.createInvalid(cardView, expired.reason).doOnSuccess(new ExpiredConsumer<>(statusModel)).toObservable().startWith(Optional.None.INSTANCE);
               kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observable, "createInvalid(view, stat\u2026         .startWith(None)");
               return observable;
            }
         }

         // Reached only for Starting and Charging.Pending; both use the view model's default
         // stream for this context.
         observable = LocationStatusViewModel.createDefault(this.viewModel, context);
      } else {
         Optional.None none = Optional.None.INSTANCE;
         if (!kotlin.jvm.internal.Intrinsics.areEqual(result, none)) {
            // An Optional that is neither Some nor the None singleton throws here.
            throw new kotlin.NoWhenBranchMatchedException();
         }

         observable = Observable.just(none);
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observable, "Observable.just(result)");
      }

      return observable;
   }

   public ViewStateMapper(LocationStatusViewModel viewModel, SessionCardView view) {
      this.viewModel = viewModel;
      this.view = view;
   }
}
