package app.chargepoint.storage.database.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;

/** The customer a stored company code belongs to (embedded in CompanyCodeUserEntity). */
public final class CustomerIdEntity {

    @NonNull
    @ColumnInfo(name = "customer_id")
    public final String value;

    public CustomerIdEntity(@NonNull String value) {
        this.value = value;
    }
}
