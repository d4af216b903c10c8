/*
 * Builds a text table with two tabs between columns, starting with a header row and adding one
 * line per addRow call.
 */
package com.evnera.cellcounter.report;

public class ReportBuilder implements RowWriter {
    private static String separator = "\t\t";
    StringBuffer report = new StringBuffer();

    public ReportBuilder() {
        report.append("Type");
        report.append(separator);
        report.append("Count");
        report.append(separator);
        report.append("Percent\n");
    }

    @Override
    public void addRow(String... cols) {
        // Only the first three columns are written: extra columns are ignored, and fewer than
        // three throw ArrayIndexOutOfBoundsException.
        report.append(cols[0]);
        report.append(separator);
        report.append(cols[1]);
        report.append(separator);
        report.append(cols[2]+"\n");
    }


    @Override
    public String toString() {
        return report.toString();
    }
}
