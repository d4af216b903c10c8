/*
 * Serves the measurements list by reading every stored row through the shared database. Each call
 * builds a factory from the context. The tests show that once the database is open, getInstance
 * returns the open instance whatever factory it is given.
 */
package com.evnera.cellcounter.fragment.measurements;

import android.content.Context;

import com.evnera.cellcounter.data.model.MeasurementsModel;
import com.evnera.cellcounter.model.Measurement;
import com.evnera.cellcounter.persistence.AppDatabase;
import com.evnera.cellcounter.persistence.RoomDatabaseFactory;
import com.evnera.common.mvp.base.BasePresenter;

import java.util.List;

public class MeasurementsPresenter extends BasePresenter implements MeasurementsModel {

    @Override
    public List<Measurement> getMeasurements(Context context) {
        return AppDatabase.getInstance(new RoomDatabaseFactory(context)).measurementDao().getAll();
    }
}
