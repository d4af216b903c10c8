package com.evnera.cellcounter.data.model;

import android.content.Context;

import com.evnera.cellcounter.model.Measurement;

import java.util.List;

/**
 * What the measurements list reads the stored measurements through.
 */
public interface MeasurementsModel {
    public List<Measurement> getMeasurements(Context context);
}
