package com.brinobex.data.local.room;

import androidx.room.RoomDatabase;

import app.data.local.dao.ChargePointDao;
import app.data.local.dao.ChargingDao;
import app.data.local.dao.SessionDao;

/**
 * The database whose DAOs the graph's DAO factories hand out. The app names no entity or
 * query for them, so no Room database is declared on it; the app's stored data is in
 * {@code CompanyCodeDatabase} and the preference stores.
 */
public abstract class NewmotionDatabase extends RoomDatabase {

    public abstract ChargePointDao chargePointDao();

    public abstract ChargingDao chargingDao();

    public abstract SessionDao sessionDao();
}
