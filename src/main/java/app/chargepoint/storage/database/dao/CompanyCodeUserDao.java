package app.chargepoint.storage.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.InvalidationTracker;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RoomDatabase;

import java.util.List;
import java.util.Set;

import app.chargepoint.storage.database.entity.CompanyCodeUserEntity;
import app.chargepoint.storage.database.entity.CustomerIdEntity;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

/**
 * The company codes stored per customer. getAll emits the customer's codes, oldest first, and
 * again after every change to the table.
 */
@Dao
public abstract class CompanyCodeUserDao {

    private final RoomDatabase database;

    public CompanyCodeUserDao(RoomDatabase database) {
        this.database = database;
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(CompanyCodeUserEntity companyCodeUser);

    @Query("SELECT * FROM company_code_user WHERE customer_id = :customerId ORDER BY rowid")
    protected abstract List<CompanyCodeUserEntity> load(String customerId);

    public Flowable<List<CompanyCodeUserEntity>> getAll(CustomerIdEntity customerId) {
        return Flowable.create(emitter -> {
            final InvalidationTracker.Observer observer = new InvalidationTracker.Observer("company_code_user") {
                @Override
                public void onInvalidated(Set<String> tables) {
                    if (!emitter.isCancelled()) {
                        emitter.onNext(load(customerId.value));
                    }
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            emitter.onNext(load(customerId.value));
        }, BackpressureStrategy.LATEST);
    }
}
