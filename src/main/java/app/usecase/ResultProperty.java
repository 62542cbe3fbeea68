package app.usecase;

import com.app.domain.model.IdentifiedResult;

import t1.m.b.l;
import t1.p.e;

/**
 * Property reference to IdentifiedResult.result.
 */
public final class ResultProperty extends l {
    public static final e resultProperty = (e)(new ResultProperty());

    public ResultProperty() {
        super(IdentifiedResult.class, "result", "getResult()Lcom/app/domain/model/PrivateResult;", 0);
    }

    /**
     * The argument is cast, so anything other than an IdentifiedResult throws ClassCastException.
     */
    @Override
    public Object get(Object o) {
        return ((IdentifiedResult)o).result;
    }
}
