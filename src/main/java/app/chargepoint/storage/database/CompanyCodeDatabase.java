/*
 * Room database with the single company_code_user table, kept in the file company_codes.db.
 */
package app.chargepoint.storage.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.chargepoint.storage.database.dao.CompanyCodeUserDao;
import app.chargepoint.storage.database.entity.CompanyCodeUserEntity;

/** The app's Room database: the company codes stored per customer. */
@Database(entities = {CompanyCodeUserEntity.class}, version = 1, exportSchema = false)
public abstract class CompanyCodeDatabase extends RoomDatabase {

    public abstract CompanyCodeUserDao companyCodeUserDao();

    public static CompanyCodeDatabase create(Context context) {
        // Each call builds a new instance over the same file. Version 1 comes with no migrations,
        // so a changed entity needs a version bump and a migration.
        return Room.databaseBuilder(context, CompanyCodeDatabase.class, "company_codes.db").build();
    }
}
