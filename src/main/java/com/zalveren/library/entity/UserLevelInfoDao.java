/*
 * Maps UserLevelInfo to the USER_LEVEL_INFO table through greenDAO, with user_id stored as the
 * primary key column _id and the other nine fields as NOT NULL integer columns. The column order
 * is shared by Properties, createTable, both bindValues methods, both readEntity methods and the
 * UserLevelInfo ten-argument constructor, so adding or moving a field means changing all of them
 * together. greenDAO calls bindValues to write and readEntity or readKey to read, passing a cursor
 * offset to which the column ordinal is added.
 */
package com.zalveren.library.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zalveren.library.download.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/** 
 * DAO for table "USER_LEVEL_INFO".
*/
public class UserLevelInfoDao extends AbstractDao<UserLevelInfo, Long> {

    public static final String TABLENAME = "USER_LEVEL_INFO";

    /**
     * Properties of entity UserLevelInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 9 are the cursor offsets used by readEntity. The true flag marks user_id
         * as the primary key, which is stored as _id.
         */
        public final static Property User_id = new Property(0, long.class, "user_id", true, "_id");
        public final static Property Income = new Property(1, long.class, "income", false, "INCOME");
        public final static Property Incomelevle = new Property(2, int.class, "incomelevle", false, "INCOMELEVLE");
        public final static Property Incomebase = new Property(3, int.class, "incomebase", false, "INCOMEBASE");
        public final static Property Incomediff = new Property(4, long.class, "incomediff", false, "INCOMEDIFF");
        public final static Property Consume = new Property(5, long.class, "consume", false, "CONSUME");
        public final static Property Consumelevle = new Property(6, int.class, "consumelevle", false, "CONSUMELEVLE");
        public final static Property Consumebase = new Property(7, int.class, "consumebase", false, "CONSUMEBASE");
        public final static Property Consumediff = new Property(8, long.class, "consumediff", false, "CONSUMEDIFF");
        public final static Property LastUpdate = new Property(9, long.class, "lastUpdate", false, "LAST_UPDATE");
    }


    public UserLevelInfoDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public UserLevelInfoDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so repeated
        // calls do not fail on an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER_LEVEL_INFO\" (" + //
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
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_LEVEL_INFO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, UserLevelInfo entity) {
        // Clears bindings left from a previous use of the same statement before binding. SQL
        // parameter indexes start at 1, one above the Property ordinals, and int fields widen to
        // long.
        stmt.clearBindings();
 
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
    public final void bindValues(DatabaseStatement stmt, UserLevelInfo entity) {
        // Performs the same binding as the SQLiteStatement overload, for greenDAO's
        // DatabaseStatement wrapper. The two overloads must bind identical values in identical
        // order.
        stmt.clearBindings();
 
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
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, so it is read at offset plus 0.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UserLevelInfo readEntity(Cursor cursor, int offset) {
        // Builds a new instance. The argument order must follow the constructor's parameter order,
        // which matches the column order.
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
        // Refreshes an existing instance in place and writes every field, so no previous value
        // survives.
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
        // Because _id is an INTEGER PRIMARY KEY, SQLite uses it as the rowid, so rowId is the
        // inserted user_id and is copied back onto the entity.
        entity.setUser_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UserLevelInfo entity) {
        // A null entity yields null instead of throwing; otherwise the long is boxed.
        if(entity != null) {
            return entity.getUser_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(UserLevelInfo entity) {
        // Always throws, so any code path that asks whether an entity has a key fails with
        // UnsupportedOperationException.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
