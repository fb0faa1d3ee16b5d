package com.zalveren.library.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zalveren.library.download.DaoSession;

import l.b.b.a;
import l.b.b.g_2;
import l.b.b.i.c_2;

/** 
 * DAO for table "USER_LEVEL_INFO".
*/
public class UserLevelInfoDao extends a<UserLevelInfo, Long> {

    public static final String TABLENAME = "USER_LEVEL_INFO";

    /**
     * Properties of entity UserLevelInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key and maps to the _id column; ordinals must match the bind and cursor
         * indexes.
         */
        public final static g_2 User_id = new g_2(0, long.class, "user_id", true, "_id");
        public final static g_2 Income = new g_2(1, long.class, "income", false, "INCOME");
        public final static g_2 Incomelevle = new g_2(2, int.class, "incomelevle", false, "INCOMELEVLE");
        public final static g_2 Incomebase = new g_2(3, int.class, "incomebase", false, "INCOMEBASE");
        public final static g_2 Incomediff = new g_2(4, long.class, "incomediff", false, "INCOMEDIFF");
        public final static g_2 Consume = new g_2(5, long.class, "consume", false, "CONSUME");
        public final static g_2 Consumelevle = new g_2(6, int.class, "consumelevle", false, "CONSUMELEVLE");
        public final static g_2 Consumebase = new g_2(7, int.class, "consumebase", false, "CONSUMEBASE");
        public final static g_2 Consumediff = new g_2(8, long.class, "consumediff", false, "CONSUMEDIFF");
        public final static g_2 LastUpdate = new g_2(9, long.class, "lastUpdate", false, "LAST_UPDATE");
    }


    public UserLevelInfoDao(l.b.b.k.a config) {
        super(config);
    }
    
    public UserLevelInfoDao(l.b.b.k.a config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(l.b.b.i.a db, boolean ifNotExists) {
        // With ifNotExists the CREATE is skipped when the table already exists instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column is NOT NULL, matching the primitive fields that cannot hold null.
        db.b("CREATE TABLE " + constraint + "\"USER_LEVEL_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: user_id
                "\"INCOME\" INTEGER NOT NULL ," + // 1: income
                "\"INCOMELEVLE\" INTEGER NOT NULL ," + // 2: incomelevle
                "\"INCOMEBASE\" INTEGER NOT NULL ," + // 3: incomebase
                "\"INCOMEDIFF\" INTEGER NOT NULL ," + // 4: incomediff
                "\"CONSUME\" INTEGER NOT NULL ," + // 5: consume
                "\"CONSUMELEVLE\" INTEGER NOT NULL ," + // 6: consumelevle
                "\"CONSUMEBASE\" INTEGER NOT NULL ," + // 7: consumebase
                "\"CONSUMEDIFF\" INTEGER NOT NULL ," + // 8: consumediff
                "\"LAST_UPDATE\" INTEGER NOT NULL );"); // 9: lastUpdate
    }

    /** Drops the underlying database table. */
    public static void dropTable(l.b.b.i.a db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_LEVEL_INFO\"";
        db.b(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, UserLevelInfo entity) {
        // Clearing first keeps values from a previous entity from staying bound when the statement
        // is reused.
        stmt.clearBindings();
 
        // Bind indexes start at 1, one above the property ordinals; int fields are widened to
        // long.
        stmt.bindLong(1, entity.getUser_id());
        stmt.bindLong(2, entity.getIncome());
        stmt.bindLong(3, entity.getIncomelevle());
        stmt.bindLong(4, entity.getIncomebase());
        stmt.bindLong(5, entity.getIncomediff());
        stmt.bindLong(6, entity.getConsume());
        stmt.bindLong(7, entity.getConsumelevle());
        stmt.bindLong(8, entity.getConsumebase());
        stmt.bindLong(9, entity.getConsumediff());
        stmt.bindLong(10, entity.getLastUpdate());
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(c_2 stmt, UserLevelInfo entity) {
        stmt.d();
 
        stmt.c(1, entity.getUser_id());
        stmt.c(2, entity.getIncome());
        stmt.c(3, entity.getIncomelevle());
        stmt.c(4, entity.getIncomebase());
        stmt.c(5, entity.getIncomediff());
        stmt.c(6, entity.getConsume());
        stmt.c(7, entity.getConsumelevle());
        stmt.c(8, entity.getConsumebase());
        stmt.c(9, entity.getConsumediff());
        stmt.c(10, entity.getLastUpdate());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the row, read relative to offset.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UserLevelInfo readEntity(Cursor cursor, int offset) {
        // Cursor offsets 0 to 9 must follow the column order in createTable.
        UserLevelInfo entity = new UserLevelInfo( //
            cursor.getLong(offset + 0), // user_id
            cursor.getLong(offset + 1), // income
            cursor.getInt(offset + 2), // incomelevle
            cursor.getInt(offset + 3), // incomebase
            cursor.getLong(offset + 4), // incomediff
            cursor.getLong(offset + 5), // consume
            cursor.getInt(offset + 6), // consumelevle
            cursor.getInt(offset + 7), // consumebase
            cursor.getLong(offset + 8), // consumediff
            cursor.getLong(offset + 9) // lastUpdate
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserLevelInfo entity, int offset) {
        entity.setUser_id(cursor.getLong(offset + 0));
        entity.setIncome(cursor.getLong(offset + 1));
        entity.setIncomelevle(cursor.getInt(offset + 2));
        entity.setIncomebase(cursor.getInt(offset + 3));
        entity.setIncomediff(cursor.getLong(offset + 4));
        entity.setConsume(cursor.getLong(offset + 5));
        entity.setConsumelevle(cursor.getInt(offset + 6));
        entity.setConsumebase(cursor.getInt(offset + 7));
        entity.setConsumediff(cursor.getLong(offset + 8));
        entity.setLastUpdate(cursor.getLong(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(UserLevelInfo entity, long rowId) {
        // After insert the row id becomes user_id, as _id is the INTEGER PRIMARY KEY.
        entity.setUser_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UserLevelInfo entity) {
        // Null entities give a null key rather than throwing.
        if(entity != null) {
            return entity.getUser_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(UserLevelInfo entity) {
        // Every call throws; callers must not rely on hasKey for this entity.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Entities may be updated in place after loading.
        return true;
    }
    
}
