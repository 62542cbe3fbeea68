package app.chargepoint.home;

import app.chargepoint.model.ChargePointAccessPreference;

import io.reactivex.functions.Function;
import r1.c.i0.e.e.l0;

import t1.m.b.i;

/**
 * Chooses the home-state source from the access preference.
 */
public final class CardsObservableMapper<T, R> implements k {

    public CardsObservableMapper(MyChargePointViewModel vm) {
        this.viewModel = vm;
    }

    @Override
    public Object apply(Object o) {
      ChargePointAccessPreference pref = (ChargePointAccessPreference) o;
      i.d(pref, "it");
        // Only ChargeCards reads tokens. Every other preference yields l0 wrapping EmptyHome.
        if (pref instanceof ChargePointAccessPreference.ChargeCards) {
            // selectChargeToken is read on each apply, not when the mapper is built.
            return this.viewModel.selectChargeToken.get().L(
                    TokenResultMapper.INSTANCE);
        } else {
            return new l0<>(MyChargePointViewModel.HomeState.EmptyHome.INSTANCE);
        }
    }

      public final MyChargePointViewModel viewModel;
  }
