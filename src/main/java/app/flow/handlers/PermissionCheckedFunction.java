package app.flow.handlers;

import app.account.flow.ScreenContract;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin Boolean callback to onPermissionChecked on the bound ScreenContract.
 */
public final class PermissionCheckedFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1<Boolean, Unit> {
  public PermissionCheckedFunction(ScreenContract screenContract) {
    super(1, screenContract, ScreenContract.class, "onPermissionChecked", "onPermissionChecked(Z)V", 0);
  }

  @Override
  public Unit invoke(Boolean value) {
    // Unboxing throws NullPointerException if a null Boolean is passed in.
    boolean booleanValue = value;
    ((ScreenContract) this.receiver).onPermissionChecked(booleanValue);
    return Unit.INSTANCE;
  }
}
