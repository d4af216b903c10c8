/*
 * Checks how the view model turns the shared counter into a named Measurement. Singletons are
 * reset before each test, and JUnit builds a new test object per test, so each test also gets its
 * own view model.
 */
package com.evnera.cellcounter.fragment.cellcounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.evnera.cellcounter.Singletons;
import com.evnera.cellcounter.counter.CellCounter;
import com.evnera.cellcounter.counter.CellType;
import com.evnera.cellcounter.model.Measurement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CellCounterViewModelTest {

    private final CellCounterViewModel viewModel = new CellCounterViewModel();

    @Before
    public void setUp() throws Exception {
        Singletons.reset();
    }

    @Test
    public void namingSetsNewMeasurementAndKeepsIdForSameName() {
        CellCounter.getInstance().tally(CellType.LYMPHOCYTE);
        viewModel.getMeasurement();
        viewModel.updateMeasurementName("Smear 1");
        Measurement first = viewModel.getMeasurement().getValue();
        assertEquals("Smear 1", first.name);
        assertEquals(Integer.valueOf(1), first.lymphocytes);
        assertNotNull(first.measurementDate);
        // A fake stored id shows whether a later rename keeps this object. The same name keeps id
        // 7, a new name gives a fresh measurement with id 0, and a null name leaves the current
        // one in place.
        first.id = 7;

        viewModel.updateMeasurementName("Smear 1");
        assertEquals(7, viewModel.getMeasurement().getValue().id);
        viewModel.updateMeasurementName("Smear 2");
        Measurement renamed = viewModel.getMeasurement().getValue();
        assertEquals(0, renamed.id);
        viewModel.updateMeasurementName(null);
        assertSame(renamed, viewModel.getMeasurement().getValue());
    }

    @Test
    public void newMeasurementTakesEachTypesCount() {
        CellCounter counter = CellCounter.getInstance();
        CellType[] cellTypes = CellType.values();
        // Type i is tapped i + 1 times, so the twelve types get 1 to 12 taps, 78 in all.
        for (int i = 0; i < cellTypes.length; i++) {
            for (int n = 0; n <= i; n++) {
                counter.tally(cellTypes[i]);
            }
        }
        viewModel.getMeasurement();
        viewModel.updateMeasurementName("All types");
        Measurement m = viewModel.getMeasurement().getValue();
        // These are listed in CellType declaration order, which the test expects to put NRBC
        // fourth.
        Integer[] columns = {m.atypicalLymphocytes, m.metaMyelocytes, m.myelocytes, m.nrbc, m.basophils,
                m.eosinophils, m.monocytes, m.lymphocytes, m.bandLeukocytes, m.segmentedLeukocytes,
                m.myeloblasts, m.userDefined};
        for (int i = 0; i < cellTypes.length; i++) {
            assertEquals(cellTypes[i].name(), Integer.valueOf(i + 1), columns[i]);
        }
        // NRBC, the fourth type, got 4 taps that do not count toward the total, so the total is 78
        // - 4 = 74.
        assertEquals(Integer.valueOf(78 - 4), m.totalCells);
    }
}
