/*
 * Translates a domain SessionError into the ErrorCode enum stored with a session status entity.
 * Each of the nine known SessionError singletons maps to the constant of the same name, checked
 * one after another.
 */
package app.session.errors;

import com.brinobex.data.local.model.SessionStatusEntity;

import app.core.domain.error.SessionError;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorCodeMapper {

  public static final SessionStatusEntity.ErrorCode toCode(SessionError error) {
    // A null error fails here, before any comparison.
    Intrinsics.checkNotNullParameter(error, "$this$toCode");

    SessionStatusEntity.ErrorCode code;
    // Matching is by equals against each singleton instance. Any SessionError value equal to none
    // of them falls through to the throw below.
    if (Intrinsics.areEqual(error, SessionError.InternalError.instance)) {
      code = SessionStatusEntity.ErrorCode.InternalError;
    } else if (Intrinsics.areEqual(error, SessionError.ServiceUnavailable.instance)) {
      code = SessionStatusEntity.ErrorCode.ServiceUnavailable;
    } else if (Intrinsics.areEqual(error, SessionError.ChargeTokenNotSupported.instance)) {
      code = SessionStatusEntity.ErrorCode.ChargeTokenNotSupported;
    } else if (Intrinsics.areEqual(error, SessionError.SessionInvalid.instance)) {
      code = SessionStatusEntity.ErrorCode.SessionInvalid;
    } else if (Intrinsics.areEqual(error, SessionError.EvNotConnectedToEvse.instance)) {
      code = SessionStatusEntity.ErrorCode.EvNotConnectedToEvse;
    } else if (Intrinsics.areEqual(error, SessionError.EvseInUse.instance)) {
      code = SessionStatusEntity.ErrorCode.EvseInUse;
    } else if (Intrinsics.areEqual(error, SessionError.EvseOutOfService.instance)) {
      code = SessionStatusEntity.ErrorCode.EvseOutOfService;
    } else if (Intrinsics.areEqual(error, SessionError.EvseNotFound.instance)) {
      code = SessionStatusEntity.ErrorCode.EvseNotFound;
    } else if (Intrinsics.areEqual(error, SessionError.EvseNotSupported.instance)) {
      code = SessionStatusEntity.ErrorCode.EvseNotSupported;
    } else {
      // Callers get an unchecked NoWhenBranchMatchedException here rather than a default code.
      throw new NoWhenBranchMatchedException();
    }

    return code;
  }
}
