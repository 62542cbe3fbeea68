/*
 * Kotlin property reference to the session field of SettledSessionItem. get casts its receiver, so
 * a receiver of any other type throws ClassCastException.
 */
package app.chargepoint.section;

import app.ui.widget.item.SettledSessionItem;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class ItemSessionProperty extends PropertyReference1Impl {

  public static final KProperty1 sessionProperty = new ItemSessionProperty();

  @Override
  public Object get(Object receiver) {
    return ((SettledSessionItem) receiver).session;
  }

  public ItemSessionProperty() {
    super(SettledSessionItem.class, "session", "getSession()Lcom/brinobex/domain/model/SettledSession;", 0);
  }

}
