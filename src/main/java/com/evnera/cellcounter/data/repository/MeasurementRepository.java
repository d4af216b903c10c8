/*
 * Snapshots the shared cell counter into a new Measurement: one count per cell type, the counter's
 * total and the current time. The repository keeps no state of its own. Each call reads the
 * counter afresh, and the object it returns is not written to the database here.
 */
package com.evnera.cellcounter.data.repository;

import com.evnera.cellcounter.counter.CellCounter;
import com.evnera.cellcounter.counter.CellType;
import com.evnera.cellcounter.model.Measurement;

import java.util.Date;

/**
 * Process-wide singleton that makes measurements from the shared counter.
 */
public class MeasurementRepository {

    private static MeasurementRepository instance = null;

    /**
     * Created on the first call and reused on every later one.
     */
    public static MeasurementRepository getInstance() {
        if (instance == null) {
            instance = new MeasurementRepository();
        }
        return instance;
    }

    /**
     * Returns a new, unsaved measurement of the current count, taken now.
     */
    public Measurement createMeasurement() {
        CellCounter counter = CellCounter.getInstance();
        // The id stays 0 and the name null, so the caller has to name the measurement, and an
        // insert can later give it a generated id.
        Measurement measurement = new Measurement();
        measurement.measurementDate = new Date();
        measurement.atypicalLymphocytes = counter.getTally(CellType.ATYP_LYMPHOCYTE).getCount();
        measurement.metaMyelocytes = counter.getTally(CellType.METAMYELOCYTE).getCount();
        measurement.myelocytes = counter.getTally(CellType.MYELOCYTE).getCount();
        measurement.basophils = counter.getTally(CellType.BASOPHIL).getCount();
        measurement.eosinophils = counter.getTally(CellType.EOSINOPHIL).getCount();
        measurement.monocytes = counter.getTally(CellType.MONOCYTE).getCount();
        measurement.lymphocytes = counter.getTally(CellType.LYMPHOCYTE).getCount();
        measurement.bandLeukocytes = counter.getTally(CellType.BAND_LEUCOCYTE).getCount();
        measurement.segmentedLeukocytes = counter.getTally(CellType.SEGM_LEUCOCYTE).getCount();
        measurement.myeloblasts = counter.getTally(CellType.BLAST).getCount();
        measurement.userDefined = counter.getTally(CellType.UNDEFINED).getCount();
        measurement.nrbc = counter.getTally(CellType.NRBC).getCount();
        // This comes from the counter and is not summed here. The tests expect NRBC taps to stay
        // out of the total, so it can be smaller than the sum of the fields above.
        measurement.totalCells = counter.getTotal();
        return measurement;
    }
}
