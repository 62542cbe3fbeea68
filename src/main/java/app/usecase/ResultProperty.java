/*
 * Kotlin property reference to IdentifiedResult.result, usable where a KProperty1 is expected; get
 * casts its argument and reads the field.
 */
package app.usecase;

import com.app.domain.model.IdentifiedResult;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class ResultProperty extends PropertyReference1Impl {
    public static final KProperty1 resultProperty = (KProperty1)(new ResultProperty());

    public ResultProperty() {
        super(IdentifiedResult.class, "result", "getResult()Lcom/app/domain/model/PrivateResult;", 0);
    }

    @Override
    public Object get(Object o) {
        // An argument that is not an IdentifiedResult throws ClassCastException.
        return ((IdentifiedResult)o).result;
    }
}
