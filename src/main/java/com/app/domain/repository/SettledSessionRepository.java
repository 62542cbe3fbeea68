package com.app.domain.repository;

/**
 * The customer whose settled sessions are read, under the name GetSettledSessionFactory gives it.
 */
public interface SettledSessionRepository extends app.core.domain.repository.CustomerDetailsRepository {
}
