package app.core.domain.entity;

import com.google.gson.JsonObject;

/**
 * A charge location the backend answered for the provider, in its backend form.
 */
public abstract class LocationOptional {

    LocationOptional() {
    }

    public static final class Present extends LocationOptional {
        public final JsonObject location;

        public Present(JsonObject location) {
            this.location = location;
        }
    }
}
