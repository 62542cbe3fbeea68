/*
 * Maps a charge point access preference to an Observable of home state for MyChargePointViewModel.
 * The charge-cards preference switches to the view model's selected-token stream, which
 * TokenResultMapper turns into UnselectedHome or Selected. Any other preference emits EmptyHome
 * once.
 */
package app.chargepoint.home;

import app.chargepoint.model.ChargePointAccessPreference;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class CardsObservableMapper<T, R> implements Function {

    public CardsObservableMapper(MyChargePointViewModel vm) {
        this.viewModel = vm;
    }

    @Override
    public Object apply(Object o) {
      ChargePointAccessPreference pref = (ChargePointAccessPreference) o;
      Intrinsics.checkNotNullParameter(pref, "it");
        // Only ChargeCards reads tokens. Every other preference yields Observable.just(EmptyHome).
        if (pref instanceof ChargePointAccessPreference.ChargeCards) {
            return this.viewModel.selectChargeToken.get().map(
                    TokenResultMapper.INSTANCE);
        } else {
            return Observable.just(MyChargePointViewModel.HomeState.EmptyHome.INSTANCE);
        }
    }

      /**
       * Read on every apply call, so selectChargeToken is fetched anew for each preference.
       */
      public final MyChargePointViewModel viewModel;
  }
