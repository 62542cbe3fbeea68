package com.brinobex.data.backend.response;

import com.google.gson.annotations.SerializedName;

/**
 * The token Identity2Endpoint.login answers with.
 */
public final class TokenResponse {
    @SerializedName("access_token")
    public String accessToken;
}
