package com.brinobex.data.backend.response;

import com.google.gson.annotations.SerializedName;

/**
 * The backend's answer to a start: the new session's id.
 */
public final class StartSessionResponse {
    @SerializedName("id")
    public String sessionId;
}
