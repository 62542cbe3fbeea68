package app.chargepoint.home;

import app.chargepoint.home.MyChargePointViewModel.HomeState.TokenHomeState;
import app.chargepoint.model.OptionalChargeToken;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state, so the single shared INSTANCE can serve every stream.
 */
public final class TokenResultMapper<T, R> implements Function {

    public static final TokenResultMapper INSTANCE = new TokenResultMapper<>();

    @Override
    public Object apply(Object o) {
      OptionalChargeToken tokenResult = (OptionalChargeToken) o;
      Intrinsics.checkNotNullParameter(tokenResult, "tokenResult");

      // None is compared to its singleton by equality. Some carries its token into SelectedHome.
      // Any other subtype throws kotlin.NoWhenBranchMatchedException rather than being mapped silently.
      if (Intrinsics.areEqual(tokenResult, OptionalChargeToken.None.INSTANCE)) {
        return TokenHomeState.UnselectedHome.INSTANCE;
      } else if (tokenResult instanceof OptionalChargeToken.Some) {
        return new TokenHomeState.Selected(((OptionalChargeToken.Some) tokenResult).chargeToken);
      } else {
        throw new kotlin.NoWhenBranchMatchedException();
      }
    }

    public TokenResultMapper() {
    }
  }
