package app.core.data.api;

import app.core.domain.common.Result;
import app.core.domain.error.ErrorKind;

/**
 * Builds the result of a call that never reached the backend.
 */
public class ConnectivityProblemBuilder {

    public Result build() {
        return new Result.Error(ErrorKind.NO_CONNECTION);
    }
}
