package com.app.domain.model;

/**
 * One settled session of the account's history ({@link app.core.domain.entity.Session}).
 */
public interface Session {
}
