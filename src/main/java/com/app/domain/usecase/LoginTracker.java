package com.app.domain.usecase;

/**
 * The user properties LoginImpl resets after a login, under the name GetSessionsFactory gives them.
 */
public interface LoginTracker extends app.core.domain.usecase.UserPropertiesTracker {
}
