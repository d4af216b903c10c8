/*
 * Declares Room's query that reads every row of the measurements table, with no ORDER BY.
 */
package com.evnera.cellcounter.persistence;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;

import com.evnera.cellcounter.model.Measurement;

import java.util.List;

@Dao
public interface MeasurementDao {

    @Query("SELECT * FROM measurements")
    public List<Measurement> getAll();
}
