/*
 * Obtains a ChargingDao on each get() by asking the provided database for chargingDao(). Three
 * checks run in order: the DatabaseModule must be non-null, the database must be non-null, and a
 * null DAO throws with the provides-method message.
 */
package app.di.factory;

import app.data.local.dao.ChargingDao;

import com.brinobex.data.local.room.NewmotionDatabase;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseDaoFactory implements Provider {
  public final DatabaseModule module;

  public final Provider<NewmotionDatabase> databaseProvider;

  public DatabaseDaoFactory(DatabaseModule module, Provider<NewmotionDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Object get() {
    DatabaseModule databaseModule = module;
    NewmotionDatabase database = databaseProvider.get();
    Objects.requireNonNull(databaseModule);
    Intrinsics.checkNotNullParameter(database, "database");
    ChargingDao dao = database.chargingDao();
    Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
