package com.brinobex.data.local.model;

/**
 * The account's access token as TokenStore keeps it.
 */
public final class TokenLocalEntity {
    public final String accessToken;

    public TokenLocalEntity(String accessToken) {
        this.accessToken = accessToken;
    }
}
