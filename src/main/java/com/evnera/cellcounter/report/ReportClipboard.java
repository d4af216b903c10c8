/*
 * Copies the current counts to the system clipboard as the text table that ReportBuilder produces
 * from CellCounter.writeReport.
 */
package com.evnera.cellcounter.report;

import android.content.Context;
import android.text.ClipboardManager;

import com.evnera.cellcounter.counter.CellCounter;

public class ReportClipboard {

    Context context;
    ClipboardManager clipboard;

    public ReportClipboard(Context context) {
        this.context = context;
        clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public void copyReport() {
        CellCounter counter = CellCounter.getInstance();
        // A new builder on each call means each copy holds only the header and the current rows.
        ReportBuilder reportBuilder = new ReportBuilder();
        counter.writeReport(reportBuilder);
        clipboard.setText(reportBuilder.toString());
    }
}
