/*
 * Stand-in for the maker's MVP library, which is not served: only what MeasurementsActivity uses.
 */
package com.evnera.common.mvp.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

/**
 * Keeps the presenter made by onCreatePresenter and shows the fragment made by onCreateFragment
 * as the activity's content.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected BasePresenter presenter;

    protected abstract BasePresenter onCreatePresenter();

    protected abstract Fragment onCreateFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = onCreatePresenter();
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, onCreateFragment())
                    .commit();
        }
    }
}
