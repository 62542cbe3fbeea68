/*
 * Supplies the SessionDao from the database that databaseProvider returns, fetching the database
 * on every get() before null-checking the PersistenceModule. A null database stops at the database
 * parameter check, and a null DAO fails with the provides-method message instead of being
 * returned.
 */
package app.di.factory;

import app.data.local.dao.SessionDao;

import com.brinobex.data.local.room.NewmotionDatabase;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class SessionDaoFactory implements Provider {
  public final PersistenceModule module;

  public final Provider<NewmotionDatabase> databaseProvider;

  public SessionDaoFactory(PersistenceModule module, Provider<NewmotionDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Object get() {
    PersistenceModule persistenceModule = module;
    NewmotionDatabase database = databaseProvider.get();
    Objects.requireNonNull(persistenceModule);
    Intrinsics.checkNotNullParameter(database, "database");
    SessionDao dao = database.sessionDao();
    Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
