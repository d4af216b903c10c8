/*
 * Row sink that receives label, count and percentage columns in that order.
 */
package com.evnera.cellcounter.report;

public interface RowWriter {
    public void addRow(String... cols);
}
