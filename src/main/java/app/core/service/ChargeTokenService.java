package app.core.service;

/**
 * A charge token's service, handed on once the token's status is known. Nothing calls it yet.
 */
public interface ChargeTokenService {
}
