package com.app.domain.usecase;

/**
 * The log-out LoginImpl runs first, under the name GetSessionsFactory gives it.
 */
public interface SessionsGetter extends app.core.domain.usecase.Logout {
}
