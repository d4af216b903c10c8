/*
 * Holds the measurement being counted as LiveData; a rename replaces the stored value with a fresh
 * repository-created Measurement instead of mutating it. getMeasurement creates the LiveData
 * lazily and must run before updateMeasurementName, which reads the field directly.
 */
package com.evnera.cellcounter.fragment.cellcounter;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.evnera.cellcounter.model.Measurement;
import com.evnera.cellcounter.data.repository.MeasurementRepository;

public class CellCounterViewModel extends ViewModel {

    MutableLiveData<Measurement> measurement;


    public void updateMeasurementName(String measurementName){

        // A null name leaves the current value unchanged.
        if(measurementName==null) return;

        Measurement newMeasurement = MeasurementRepository.getInstance().createMeasurement();
        newMeasurement.name=measurementName;

        if(this.measurement.getValue()==null){
            this.measurement.setValue(newMeasurement);
        }else
        {
            // The id is kept only when the name is unchanged: current "A" with id 5, renamed to
            // "A", gives id 5; renamed to "B", it keeps whatever id createMeasurement set.
            if(measurementName.equals(this.measurement.getValue().name)){
                newMeasurement.id=this.measurement.getValue().id;
            }

            this.measurement.setValue(newMeasurement);
        }

    }

    public MutableLiveData<Measurement> getMeasurement(){
        if(this.measurement==null){
            this.measurement = new MutableLiveData<Measurement>();
        }
        return this.measurement;
    }
}
