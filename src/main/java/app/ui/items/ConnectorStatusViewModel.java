/*
 * Holds the status of a connector as shown in a list: a status style, an optional count, a name,
 * and a text derived from the count once in the constructor. Equality, hashing and the string form
 * use only the three stored inputs.
 */
package app.ui.items;

import app.style.StatusStyle;
import app.util.Optional;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectorStatusViewModel {

    // region variables

    public final StatusStyle srcCompat;
    public final Optional<Integer> count;
    public final String name;
    public final String statusText;

    // endregion

    // region lifecycle

    public ConnectorStatusViewModel(StatusStyle srcCompat, Optional<Integer> _count, String name) {
        Intrinsics.checkNotNullParameter(srcCompat, "srcCompat");
        Intrinsics.checkNotNullParameter(_count, "_count");
        Intrinsics.checkNotNullParameter(name, "name");
        this.srcCompat = srcCompat;
        this.count = _count;
        this.name = name;

        String statusText;

        // Some(3) gives the text "3" and None gives an empty string; a count of 0 still prints
        // "0".
        if (_count instanceof Optional.Some) {
            statusText = String.valueOf(((Number) ((Optional.Some) _count).value).intValue());
        } else if (_count instanceof Optional.None) {
            statusText = "";
        } else {
            // Reached only by an Optional that is neither Some nor None, so construction fails
            // rather than leaving the text unset.
            throw new NoWhenBranchMatchedException();
        }

        this.statusText = statusText;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof ConnectorStatusViewModel) {
            ConnectorStatusViewModel that = (ConnectorStatusViewModel) other;
            // statusText is left out because it follows from count, so two objects with equal
            // inputs always have equal text.
            return Intrinsics.areEqual(srcCompat, that.srcCompat) &&
                    Intrinsics.areEqual(count, that.count) &&
                    Intrinsics.areEqual(name, that.name);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = srcCompat != null ? srcCompat.hashCode() : 0;
        result = 31 * result + (count != null ? count.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ConnectorStatusViewModel(srcCompat=");
        sb.append(srcCompat);
        sb.append(", _count=");
        sb.append(count);
        sb.append(", name");
        sb.append("=");
        sb.append(name);
        sb.append(")");
        return sb.toString();
    }

    // endregion

}
