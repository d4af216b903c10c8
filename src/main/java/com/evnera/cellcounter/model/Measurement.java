package com.evnera.cellcounter.model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import java.util.Date;

/**
 * One stored count: the count of each cell type, the total and when it was taken.
 */
@Entity(tableName = "measurements")
public class Measurement {

    @PrimaryKey(autoGenerate = true)
    public int id;
    public String name;
    public Date measurementDate;
    public Integer atypicalLymphocytes;
    public Integer metaMyelocytes;
    public Integer myelocytes;
    public Integer basophils;
    public Integer eosinophils;
    public Integer monocytes;
    public Integer lymphocytes;
    public Integer bandLeukocytes;
    public Integer segmentedLeukocytes;
    public Integer myeloblasts;
    public Integer userDefined;
    public Integer nrbc;
    public Integer totalCells;
}
