/*
 * Immutable value pairing a place's coordinates, identifier and description, with field-by-field
 * equality, matching hashing and a readable string form.
 */
package com.brinobex.domain.search.model;

import com.brinobex.domain.model.Coordinates;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Place {
    @NotNull
    public final Coordinates coordinates;
    @NotNull
    public final String id;
    @NotNull
    public final CharSequence description;

    public Place(@NotNull Coordinates coordinates, @NotNull String id, @NotNull CharSequence description) {
        this.coordinates = coordinates;
        this.id = id;
        this.description = description;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The same instance is equal at once; otherwise a non-Place, including null, is unequal,
        // and a Place is equal only if all three fields match under Intrinsics.areEqual, which
        // treats two nulls as equal.
        if (this != other) {
            if (other instanceof Place) {
                Place place = (Place)other;
                // description uses its own equals, so a String and a StringBuilder holding the
                // same text are not equal.
                if (Intrinsics.areEqual(this.coordinates, place.coordinates) && Intrinsics.areEqual(this.id, place.id) && Intrinsics.areEqual(this.description, place.description)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        Coordinates coordinates = this.coordinates;
        // Combines the field hashes as (c*31 + i)*31 + d, with 0 for a null field, so equal Places
        // hash alike; e.g. hashes 1, 2 and 3 give (31+2)*31+3 = 1026.
        int result = (coordinates != null ? coordinates.hashCode() : 0) * 31;
        String id = this.id;
        result = (result + (id != null ? id.hashCode() : 0)) * 31;
        CharSequence description = this.description;
        return result + (description != null ? description.hashCode() : 0);
    }

    @NotNull
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Place(coordinates=");
        builder.append(this.coordinates);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(")");
        return builder.toString();
    }
}
