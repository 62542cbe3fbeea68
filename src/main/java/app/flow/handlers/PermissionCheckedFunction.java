/*
 * Function reference that passes a permission answer to onPermissionChecked on the ScreenContract
 * given to the constructor.
 */
package app.flow.handlers;

import app.account.flow.ScreenContract;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PermissionCheckedFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
  public PermissionCheckedFunction(ScreenContract screenContract) {
    super(1, screenContract, ScreenContract.class, "onPermissionChecked", "onPermissionChecked(Z)V", 0);
  }

  public Unit invoke(Boolean value) {
    // Unboxing a null Boolean throws NullPointerException.
    boolean booleanValue = value;
    ((ScreenContract) this.receiver).onPermissionChecked(booleanValue);
    return Unit.INSTANCE;
  }

  /** The answer as the function reference receives it. */
  @Override
  public Object invoke(Object granted) {
    // An argument that is not a Boolean throws ClassCastException.
    return invoke((Boolean) granted);
  }
}
