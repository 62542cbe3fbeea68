package app.chargepoint.storage.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

import java.util.List;

import app.chargepoint.storage.database.entity.CompanyCodeUserEntity;
import app.chargepoint.storage.database.entity.CustomerIdEntity;

import io.reactivex.Flowable;

/**
 * The company codes stored per customer. getAll emits the customer's codes, oldest first, and
 * again after every change to the table (Room's RxJava 2 support).
 */
@Dao
@TypeConverters(CompanyCodeUserDao.CustomerIdConverter.class)
public abstract class CompanyCodeUserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(CompanyCodeUserEntity companyCodeUser);

    @Query("SELECT * FROM company_code_user WHERE customer_id = :customerId ORDER BY rowid")
    public abstract Flowable<List<CompanyCodeUserEntity>> getAll(CustomerIdEntity customerId);

    /** Binds a CustomerIdEntity query parameter as its customer_id value. */
    public static final class CustomerIdConverter {

        @TypeConverter
        public static String toCustomerId(CustomerIdEntity customerId) {
            return customerId.value;
        }
    }
}
