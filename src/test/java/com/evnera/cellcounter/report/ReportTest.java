/*
 * Checks the counter's text report under a German locale, so percentages use a decimal comma. It
 * also checks that copying the report puts the same text on the clipboard.
 */
package com.evnera.cellcounter.report;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.text.ClipboardManager;

import com.evnera.cellcounter.Singletons;
import com.evnera.cellcounter.counter.CellCounter;
import com.evnera.cellcounter.counter.CellType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    private Locale locale;

    @Before
    public void setUp() throws Exception {
        locale = Locale.getDefault();
        // The old default is saved first and restored in tearDown, so other tests keep their
        // locale.
        Locale.setDefault(Locale.GERMANY);
        Singletons.reset();
        CellCounter counter = CellCounter.getInstance();
        // Five monocytes and three blasts make a total of 8, giving 5 / 8 = 62.5% and 3 / 8 =
        // 37.5%.
        for (int i = 0; i < 5; i++) {
            counter.tally(CellType.MONOCYTE);
        }
        for (int i = 0; i < 3; i++) {
            counter.tally(CellType.BLAST);
        }
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
    }

    @Test
    public void reportHasHeaderAndOneRowPerTypeInOrder() {
        ReportBuilder report = new ReportBuilder();
        CellCounter.getInstance().writeReport(report);
        String[] lines = report.toString().split("\n");
        // The report is one header line plus one tab-separated line per cell type, in CellType
        // order. Index 7 is monocytes and index 11 is myeloblasts.
        assertEquals(CellType.values().length + 1, lines.length);
        assertEquals("Type\t\tCount\t\tPercent", lines[0]);
        assertEquals("Atypical Lymphocytes\t\t0\t\t0%", lines[1]);
        assertEquals("Monocytes\t\t5\t\t62,5%", lines[7]);
        assertEquals("Myeloblasts\t\t3\t\t37,5%", lines[11]);
        assertEquals("Other cells\t\t0\t\t0%", lines[12]);
    }

    @Test
    public void copyReportPutsReportOnClipboard() {
        Context context = RuntimeEnvironment.getApplication();
        new ReportClipboard(context).copyReport();
        ReportBuilder report = new ReportBuilder();
        CellCounter.getInstance().writeReport(report);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The counter state is unchanged, so a freshly built report must match the clipboard text
        // exactly.
        assertEquals(report.toString(), clipboard.getText().toString());
    }
}
