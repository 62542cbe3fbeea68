package com.app.domain.repository;

/**
 * The sign-in LoginImpl calls, under the name GetSessionsFactory gives the user repository.
 */
public interface SessionsRepository extends app.core.domain.repository.UserRepository {
}
