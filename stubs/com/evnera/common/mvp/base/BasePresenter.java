/*
 * Stand-in for the maker's MVP library, which is not served: only what MeasurementsActivity uses.
 */
package com.evnera.common.mvp.base;

/**
 * Base type of the presenters that BaseActivity keeps.
 */
public abstract class BasePresenter {
}
