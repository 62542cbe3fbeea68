/*
 * The two embedded objects flatten into the columns customer_id, code and name. The key is the
 * pair of customer_id and code, so the DAO's REPLACE insert overwrites a customer's existing row
 * for the same code.
 */
package app.chargepoint.storage.database.entity;

import androidx.annotation.NonNull;
import androidx.room.Embedded;
import androidx.room.Entity;

/** One company code stored for one customer. */
@Entity(tableName = "company_code_user", primaryKeys = {"customer_id", "code"})
public final class CompanyCodeUserEntity {

    @NonNull
    @Embedded
    public final CustomerIdEntity customerId;

    @NonNull
    @Embedded
    public final CompanyCodeEntity companyCode;

    public CompanyCodeUserEntity(@NonNull CustomerIdEntity customerId, @NonNull CompanyCodeEntity companyCode) {
        this.customerId = customerId;
        this.companyCode = companyCode;
    }
}
