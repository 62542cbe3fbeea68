/*
 * Hands out the ChargePointDao of the database that databaseProvider returns, on each get(). The
 * database is fetched first and the PersistenceModule is null-checked afterwards, so a null module
 * throws only after the provider has run. A null DAO fails with the provides-method message
 * instead of being returned.
 */
package app.di.factory;

import app.data.local.dao.ChargePointDao;

import com.brinobex.data.local.room.NewmotionDatabase;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ChargePointDaoFactory implements Provider {
  public final PersistenceModule module;

  public final Provider<NewmotionDatabase> databaseProvider;

  public ChargePointDaoFactory(
      PersistenceModule module, Provider<NewmotionDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Object get() {
    PersistenceModule persistenceModule = module;
    NewmotionDatabase database = databaseProvider.get();
    Objects.requireNonNull(persistenceModule);
    Intrinsics.checkNotNullParameter(database, "database");
    ChargePointDao dao = database.chargePointDao();
    Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
