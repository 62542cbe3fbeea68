package com.app.domain.repository;

/**
 * The push token LoginImpl sends after a sign-in, under the name GetSessionsFactory gives it.
 */
public interface SessionFilterRepository extends app.core.domain.repository.PushTokenRepository {
}
