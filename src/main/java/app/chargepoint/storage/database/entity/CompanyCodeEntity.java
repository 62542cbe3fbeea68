package app.chargepoint.storage.database.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;

/** A company code and its company's name (embedded in CompanyCodeUserEntity). */
public final class CompanyCodeEntity {

    @NonNull
    @ColumnInfo(name = "code")
    public final String code;

    @ColumnInfo(name = "name")
    public final String name;

    public CompanyCodeEntity(@NonNull String code, String name) {
        this.code = code;
        this.name = name;
    }
}
