/*
 * Hosts the measurements screen by supplying the base activity's presenter and fragment through
 * the two onCreate hooks, which delegate to protected factory methods that a subclass can
 * override. The fragment is built from a layout id and a recycler view id, and reaches the
 * presenter back through getMeasurementsModel, which casts the inherited presenter field.
 */
package com.evnera.cellcounter;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.evnera.common.mvp.base.BaseActivity;
import com.evnera.common.mvp.base.BasePresenter;
import com.evnera.cellcounter.data.model.MeasurementsModel;
import com.evnera.cellcounter.fragment.measurements.MeasurementsPresenter;
import com.evnera.cellcounter.fragment.measurements.RecyclerListFragment;

public class MeasurementsActivity extends BaseActivity implements RecyclerListFragment.PresenterProvider{

    @Override
    protected BasePresenter onCreatePresenter() {
        return this.createPresenter();
    }

    @Override
    protected Fragment onCreateFragment() {
        return this.createFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows the Up arrow in the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    protected MeasurementsPresenter createPresenter(){
        return new MeasurementsPresenter();
    }

    protected RecyclerListFragment createFragment(){
        return RecyclerListFragment.newInstance(R.layout.fragment_measurements,R.id.measurementsListRecyclerView);
    }

    @Override
    public MeasurementsModel getMeasurementsModel() {
        // The cast succeeds only if the presenter returned by onCreatePresenter implements
        // MeasurementsModel; any other presenter raises ClassCastException.
        return (MeasurementsModel)this.presenter;
    }
}
