/*
 * Shows each stored measurement as one text row, using the layout and list ids passed in its
 * arguments. The list is read once, when the view is created, from the model the hosting activity
 * supplies. The adapter keeps that list, so rows stored later appear only when the view is created
 * again. The host must implement PresenterProvider, or the cast in onCreateView fails.
 */
package com.evnera.cellcounter.fragment.measurements;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evnera.cellcounter.data.model.MeasurementsModel;
import com.evnera.cellcounter.model.Measurement;

import java.util.List;

/**
 * Lists the stored measurements by name. The hosting activity hands out the model.
 */
public class RecyclerListFragment extends Fragment {

    /**
     * These are the argument keys. newInstance writes both, and onCreateView reads both.
     */
    private static final String ARG_LAYOUT_ID = "layoutId";
    private static final String ARG_RECYCLER_VIEW_ID = "recyclerViewId";

    public interface PresenterProvider {
        public MeasurementsModel getMeasurementsModel();
    }

    /**
     * The ids travel in the arguments bundle, so a fragment the system recreates gets them back.
     */
    public static RecyclerListFragment newInstance(int layoutId, int recyclerViewId) {
        RecyclerListFragment fragment = new RecyclerListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_LAYOUT_ID, layoutId);
        args.putInt(ARG_RECYCLER_VIEW_ID, recyclerViewId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getArguments().getInt(ARG_LAYOUT_ID), container, false);
        RecyclerView recyclerView = view.findViewById(getArguments().getInt(ARG_RECYCLER_VIEW_ID));
        MeasurementsModel model = ((PresenterProvider) getActivity()).getMeasurementsModel();
        // The rows are read synchronously on the calling thread, which the database factory
        // permits by allowing main-thread queries.
        final List<Measurement> measurements = model.getMeasurements(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_1, parent, false);
                // The subclass is empty because ViewHolder is abstract. The row is itself the
                // TextView that onBindViewHolder fills with the measurement's name.
                return new RecyclerView.ViewHolder(row) {};
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(measurements.get(position).name);
            }

            @Override
            public int getItemCount() {
                return measurements.size();
            }
        });
        return view;
    }
}
