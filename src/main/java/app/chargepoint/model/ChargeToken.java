/*
 * Holds one charge token: its RfId, its name, a date and two mutable flags. Equality and hashing
 * use the RfId, name, date and isSelected but not busy, so flipping isSelected changes whether two
 * tokens compare equal and what their hash is.
 */
package app.chargepoint.model;

import java.util.Date;

/**
 * Represents a charge token in the app.
 */
public final class ChargeToken {

    public final RfId rfId;

    public final TokenName tokenName;

    public final Date date;

    /**
     * Mutable; TokenSelectionMapper rewrites it on every token of its list each time a selected
     * token is emitted.
     */
    public boolean isSelected;

    /** Read by the token row, which takes no taps while it is set; nothing sets it yet. */
    public boolean busy;

    public ChargeToken(RfId rfId, TokenName tokenName, Date date, boolean isSelected) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rfId, "rfId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tokenName, "tokenName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(date, "date");
        this.rfId = rfId;
        this.tokenName = tokenName;
        this.date = date;
        this.isSelected = isSelected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChargeToken)) {
            return false;
        }
        ChargeToken other = (ChargeToken) o;
        return kotlin.jvm.internal.Intrinsics.areEqual(rfId, other.rfId) && kotlin.jvm.internal.Intrinsics.areEqual(tokenName, other.tokenName)
                && kotlin.jvm.internal.Intrinsics.areEqual(date, other.date) && isSelected == other.isSelected;
    }

    @Override
    public int hashCode() {
        // Each field hash is added and then multiplied by 31; with hashes 1, 2 and 3 for rfId,
        // tokenName and date and isSelected false, the result is ((1*31+2)*31+3)*31 = 31806, and
        // overflow wraps silently.
        int result = (rfId != null ? rfId.hashCode() : 0) * 31;
        result = (result + (tokenName != null ? tokenName.hashCode() : 0)) * 31;
        result = (result + (date != null ? date.hashCode() : 0)) * 31;
        return result + (isSelected ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ChargeToken(rfId=" + rfId + ", tokenName=" + tokenName + ", date=" + date
                + ", isSelected=" + isSelected + ")";
    }
}
