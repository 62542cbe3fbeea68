package com.brinobex.data.backend.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import org.joda.time.DateTime;

import java.io.IOException;

/**
 * A charge session as the backend reports it: the card (emaId) and EVSE it runs on, its state
 * and, while it runs, the energy charged so far and its cost.
 */
public final class SessionBackendEntity {
    public String id;
    public String emaId;
    public String evseId;
    public State state;
    @JsonAdapter(IsoTime.class)
    public DateTime startedAt;
    @JsonAdapter(IsoTime.class)
    public DateTime stoppedAt;
    /** Energy charged so far, kWh. */
    public double energy;
    /** Cost so far, in the currency named. */
    public double cost;
    public String currency;
    /** The charge point the session runs at, when the backend knows it. */
    public LocationBackendEntity location;

    /** The status name (start-requested, started, stop-requested, stopped, failed-to-*). */
    public static final class State {
        public String status;
        public Error error;
    }

    public static final class Error {
        public String code;
    }

    /** Times travel as ISO 8601 strings. */
    public static final class IsoTime extends TypeAdapter<DateTime> {
        @Override
        public void write(JsonWriter out, DateTime value) throws IOException {
            out.value(value == null ? null : value.toString());
        }

        @Override
        public DateTime read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return DateTime.parse(in.nextString());
        }
    }
}
