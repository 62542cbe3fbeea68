package app.repository;

import app.entity.SessionStatusChange;

/**
 * Takes each status change of a session this device learns of.
 */
public interface StatusRepository {

    void accept(SessionStatusChange change);
}
