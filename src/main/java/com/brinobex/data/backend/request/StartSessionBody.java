package com.brinobex.data.backend.request;

/**
 * Asks the backend to start a session on the EVSE for the card with this auth (EMA) id.
 */
public final class StartSessionBody {
    public String evseId;
    public String emaId;
}
