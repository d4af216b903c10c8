/*
 * Runs the measurements query through the RoomDatabase it is given and maps each cursor row to a
 * new Measurement. It releases the cursor and the pooled statement in a finally block. Column
 * positions are looked up once before the loop. For each row it copies the id and name, turns the
 * stored millisecond timestamp into a Date through MeasurementConverters, and keeps a database
 * NULL as null in every Integer count.
 */
package com.evnera.cellcounter.persistence;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.evnera.cellcounter.model.Measurement;
import com.evnera.cellcounter.persistence.converter.MeasurementConverters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings("unchecked")
public class MeasurementDaoImpl implements MeasurementDao {
  /**
   * Every query runs against this database. The caller supplies it, and this class never closes
   * it.
   */
  private final RoomDatabase __db;

  public MeasurementDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<Measurement> getAll() {
    final String _sql = "SELECT * FROM measurements";
    // Takes a query object from Room's shared pool with zero bound arguments. It has to go back to
    // the pool through release, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each lookup throws IllegalArgumentException if the column is missing, so a table lacking
      // any of these columns fails before a single row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfMeasurementDate = _cursor.getColumnIndexOrThrow("measurementDate");
      final int _cursorIndexOfAtypicalLymphocytes = _cursor.getColumnIndexOrThrow("atypicalLymphocytes");
      final int _cursorIndexOfMetaMyelocytes = _cursor.getColumnIndexOrThrow("metaMyelocytes");
      final int _cursorIndexOfMyelocytes = _cursor.getColumnIndexOrThrow("myelocytes");
      final int _cursorIndexOfBasophils = _cursor.getColumnIndexOrThrow("basophils");
      final int _cursorIndexOfEosinophils = _cursor.getColumnIndexOrThrow("eosinophils");
      final int _cursorIndexOfMonocytes = _cursor.getColumnIndexOrThrow("monocytes");
      final int _cursorIndexOfLymphocytes = _cursor.getColumnIndexOrThrow("lymphocytes");
      final int _cursorIndexOfBandLeukocytes = _cursor.getColumnIndexOrThrow("bandLeukocytes");
      final int _cursorIndexOfSegmentedLeukocytes = _cursor.getColumnIndexOrThrow("segmentedLeukocytes");
      final int _cursorIndexOfMyeloblasts = _cursor.getColumnIndexOrThrow("myeloblasts");
      final int _cursorIndexOfUserDefined = _cursor.getColumnIndexOrThrow("userDefined");
      final int _cursorIndexOfNrbc = _cursor.getColumnIndexOrThrow("nrbc");
      final int _cursorIndexOfTotalCells = _cursor.getColumnIndexOrThrow("totalCells");
      // The list is sized to the row count so it does not grow while it fills.
      final List<Measurement> _result = new ArrayList<Measurement>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Measurement _item;
        _item = new Measurement();
        // Values are copied one column at a time into a fresh object, so each row yields its own
        // Measurement.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        final Date _tmpMeasurementDate;
        final Long _tmp;
        // Checking for NULL first keeps an empty date as null instead of reading a number for it.
        // For example, 1700000000000 becomes that Date, while NULL stays null.
        if (_cursor.isNull(_cursorIndexOfMeasurementDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfMeasurementDate);
        }
        _tmpMeasurementDate = MeasurementConverters.fromTimestamp(_tmp);
        _item.measurementDate = _tmpMeasurementDate;
        // Every count column follows the same pattern: NULL maps to a null Integer, and any other
        // value is boxed. A row inserted with only lymphocytes set reads back with every other
        // count null.
        if (_cursor.isNull(_cursorIndexOfAtypicalLymphocytes)) {
          _item.atypicalLymphocytes = null;
        } else {
          _item.atypicalLymphocytes = _cursor.getInt(_cursorIndexOfAtypicalLymphocytes);
        }
        if (_cursor.isNull(_cursorIndexOfMetaMyelocytes)) {
          _item.metaMyelocytes = null;
        } else {
          _item.metaMyelocytes = _cursor.getInt(_cursorIndexOfMetaMyelocytes);
        }
        if (_cursor.isNull(_cursorIndexOfMyelocytes)) {
          _item.myelocytes = null;
        } else {
          _item.myelocytes = _cursor.getInt(_cursorIndexOfMyelocytes);
        }
        if (_cursor.isNull(_cursorIndexOfBasophils)) {
          _item.basophils = null;
        } else {
          _item.basophils = _cursor.getInt(_cursorIndexOfBasophils);
        }
        if (_cursor.isNull(_cursorIndexOfEosinophils)) {
          _item.eosinophils = null;
        } else {
          _item.eosinophils = _cursor.getInt(_cursorIndexOfEosinophils);
        }
        if (_cursor.isNull(_cursorIndexOfMonocytes)) {
          _item.monocytes = null;
        } else {
          _item.monocytes = _cursor.getInt(_cursorIndexOfMonocytes);
        }
        if (_cursor.isNull(_cursorIndexOfLymphocytes)) {
          _item.lymphocytes = null;
        } else {
          _item.lymphocytes = _cursor.getInt(_cursorIndexOfLymphocytes);
        }
        if (_cursor.isNull(_cursorIndexOfBandLeukocytes)) {
          _item.bandLeukocytes = null;
        } else {
          _item.bandLeukocytes = _cursor.getInt(_cursorIndexOfBandLeukocytes);
        }
        if (_cursor.isNull(_cursorIndexOfSegmentedLeukocytes)) {
          _item.segmentedLeukocytes = null;
        } else {
          _item.segmentedLeukocytes = _cursor.getInt(_cursorIndexOfSegmentedLeukocytes);
        }
        if (_cursor.isNull(_cursorIndexOfMyeloblasts)) {
          _item.myeloblasts = null;
        } else {
          _item.myeloblasts = _cursor.getInt(_cursorIndexOfMyeloblasts);
        }
        if (_cursor.isNull(_cursorIndexOfUserDefined)) {
          _item.userDefined = null;
        } else {
          _item.userDefined = _cursor.getInt(_cursorIndexOfUserDefined);
        }
        if (_cursor.isNull(_cursorIndexOfNrbc)) {
          _item.nrbc = null;
        } else {
          _item.nrbc = _cursor.getInt(_cursorIndexOfNrbc);
        }
        if (_cursor.isNull(_cursorIndexOfTotalCells)) {
          _item.totalCells = null;
        } else {
          _item.totalCells = _cursor.getInt(_cursorIndexOfTotalCells);
        }
        _result.add(_item);
      }
      // The list is empty, not null, when the table has no rows.
      return _result;
    } finally {
      // This runs whether the mapping succeeds or throws. The cursor is closed first, then the
      // statement goes back to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }
}
