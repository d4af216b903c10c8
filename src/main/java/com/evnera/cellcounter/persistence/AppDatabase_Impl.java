/*
 * Room database class that builds the open helper whose callback creates, drops and validates the
 * measurements table. It wires an invalidation tracker to that table and hands out one lazily
 * built MeasurementDaoImpl. RoomOpenHelper calls createAllTables for a new file and
 * validateMigration after migrations. It calls onOpen on every open, which records the database
 * and starts invalidation tracking before any registered callbacks run.
 */
package com.evnera.cellcounter.persistence;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public class AppDatabase_Impl extends AppDatabase {
  private volatile MeasurementDao _measurementDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 must equal the version in the @Database annotation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is an autoincrement, non-null primary key; every other column is nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `measurements` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `measurementDate` INTEGER, `atypicalLymphocytes` INTEGER, `metaMyelocytes` INTEGER, `myelocytes` INTEGER, `basophils` INTEGER, `eosinophils` INTEGER, `monocytes` INTEGER, `lymphocytes` INTEGER, `bandLeukocytes` INTEGER, `segmentedLeukocytes` INTEGER, `myeloblasts` INTEGER, `userDefined` INTEGER, `nrbc` INTEGER, `totalCells` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // RoomOpenHelper compares this stored identity hash with the first hash argument below
        // when it opens the database, so both must change with the schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"ef7588be169244d75b2610cf7d41072e\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only measurements; room_master_table is overwritten when createAllTables runs
        // again.
        _db.execSQL("DROP TABLE IF EXISTS `measurements`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before tracker setup and callbacks so that they can use it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsMeasurements = new HashMap<String, TableInfo.Column>(16);
        // The Column arguments are name, type, notNull and primary-key position; only id is
        // non-null and first in the key.
        _columnsMeasurements.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMeasurements.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsMeasurements.put("measurementDate", new TableInfo.Column("measurementDate", "INTEGER", false, 0));
        _columnsMeasurements.put("atypicalLymphocytes", new TableInfo.Column("atypicalLymphocytes", "INTEGER", false, 0));
        _columnsMeasurements.put("metaMyelocytes", new TableInfo.Column("metaMyelocytes", "INTEGER", false, 0));
        _columnsMeasurements.put("myelocytes", new TableInfo.Column("myelocytes", "INTEGER", false, 0));
        _columnsMeasurements.put("basophils", new TableInfo.Column("basophils", "INTEGER", false, 0));
        _columnsMeasurements.put("eosinophils", new TableInfo.Column("eosinophils", "INTEGER", false, 0));
        _columnsMeasurements.put("monocytes", new TableInfo.Column("monocytes", "INTEGER", false, 0));
        _columnsMeasurements.put("lymphocytes", new TableInfo.Column("lymphocytes", "INTEGER", false, 0));
        _columnsMeasurements.put("bandLeukocytes", new TableInfo.Column("bandLeukocytes", "INTEGER", false, 0));
        _columnsMeasurements.put("segmentedLeukocytes", new TableInfo.Column("segmentedLeukocytes", "INTEGER", false, 0));
        _columnsMeasurements.put("myeloblasts", new TableInfo.Column("myeloblasts", "INTEGER", false, 0));
        _columnsMeasurements.put("userDefined", new TableInfo.Column("userDefined", "INTEGER", false, 0));
        _columnsMeasurements.put("nrbc", new TableInfo.Column("nrbc", "INTEGER", false, 0));
        _columnsMeasurements.put("totalCells", new TableInfo.Column("totalCells", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMeasurements = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMeasurements = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMeasurements = new TableInfo("measurements", _columnsMeasurements, _foreignKeysMeasurements, _indicesMeasurements);
        final TableInfo _existingMeasurements = TableInfo.read(_db, "measurements");
        // A mismatch in columns, foreign keys or indices aborts the open and reports both the
        // expected and the found table.
        if (! _infoMeasurements.equals(_existingMeasurements)) {
          throw new IllegalStateException("Migration didn't properly handle measurements(com.evnera.cellcounter.model.Measurement).\n"
                  + " Expected:\n" + _infoMeasurements + "\n"
                  + " Found:\n" + _existingMeasurements);
        }
      }
    }, "ef7588be169244d75b2610cf7d41072e", "5331fd6a78b06cc2b4fba042a7fdaa2d");
    // The file name comes from the configuration, and the callback above drives creation,
    // migration and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only the measurements table is tracked, so observers refresh when it changes.
    return new InvalidationTracker(this, "measurements");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `measurements`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends so that the WAL checkpoint flushes the deletes. VACUUM
      // only runs outside a transaction, because SQLite rejects it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public MeasurementDao measurementDao() {
    // Double-checked locking on the volatile field builds exactly one DAO per database instance.
    if (_measurementDao != null) {
      return _measurementDao;
    } else {
      synchronized(this) {
        if(_measurementDao == null) {
          _measurementDao = new MeasurementDaoImpl(this);
        }
        return _measurementDao;
      }
    }
  }
}
