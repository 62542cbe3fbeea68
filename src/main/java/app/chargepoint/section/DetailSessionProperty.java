/*
 * Kotlin property reference to the session field of SettledSessionDetail. get casts its receiver,
 * so a receiver of any other type throws ClassCastException.
 */
package app.chargepoint.section;

import app.ui.widget.item.SettledSessionDetail;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class DetailSessionProperty extends PropertyReference1Impl {

  public static final KProperty1 sessionProperty = new DetailSessionProperty();

  @Override
  public Object get(Object receiver) {
    return ((SettledSessionDetail) receiver).session;
  }

  public DetailSessionProperty() {
    super(SettledSessionDetail.class, "session", "getSession()Lcom/brinobex/domain/model/SettledSession;", 0);
  }

}
