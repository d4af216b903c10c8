/*
 * Checks the shared counter's rules for totals, percentages, threshold, interval, undo and reset.
 * Each test starts from fresh singletons, so no counts carry over.
 */
package com.evnera.cellcounter.counter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evnera.cellcounter.Singletons;

import org.junit.Before;
import org.junit.Test;

public class CellCounterTest {

    private CellCounter counter;

    @Before
    public void setUp() throws Exception {
        Singletons.reset();
        counter = CellCounter.getInstance();
    }

    private void tally(CellType cellType, int times) {
        for (int i = 0; i < times; i++) {
            counter.tally(cellType);
        }
    }

    /**
     * Three lymphocytes and one monocyte give a total of 4, and NRBC taps stay out of it.
     * Lymphocytes show 3 / 4 = 0.75, and NRBC shows 0.5, which is its 4 taps out of all 8.
     */
    @Test
    public void countingRaisesTypeAndTotalButNotForNrbc() {
        tally(CellType.LYMPHOCYTE, 3);
        tally(CellType.MONOCYTE, 1);
        tally(CellType.NRBC, 4);
        assertEquals(3, counter.getTally(CellType.LYMPHOCYTE).getCount());
        assertEquals(4, counter.getTally(CellType.NRBC).getCount());
        assertEquals(4, counter.getTotal());
        assertEquals(0.75F, counter.getTally(CellType.LYMPHOCYTE).getPercent(), 0.0001F);
        assertEquals(0.5F, counter.getTally(CellType.NRBC).getPercent(), 0.0001F);
    }

    /**
     * With only NRBC taps the total is 0, and every percentage is expected to be 0 instead of the
     * result of dividing by zero.
     */
    @Test
    public void percentStaysZeroUntilCellsAreCounted() {
        tally(CellType.NRBC, 2);
        assertEquals(0F, counter.getTally(CellType.NRBC).getPercent(), 0F);
        assertEquals(0F, counter.getTally(CellType.BLAST).getPercent(), 0F);
    }

    /**
     * With a threshold of 2, NRBC taps pass while the total is below it. The third blast is
     * refused at total 2, and after that a fourth NRBC tap is refused too. Undo then removes the
     * second blast. A threshold of 0 is expected to read back as 100.
     */
    @Test
    public void tapsAreRefusedOnceTotalReachesThreshold() {
        counter.setThreshold(2);
        tally(CellType.NRBC, 3);
        tally(CellType.BLAST, 3);
        tally(CellType.NRBC, 1);
        assertEquals(2, counter.getTally(CellType.BLAST).getCount());
        assertEquals(3, counter.getTally(CellType.NRBC).getCount());
        assertEquals(2, counter.getTotal());
        // A refused tap is not recorded for undo.
        assertTrue(counter.undo());
        assertEquals(3, counter.getTally(CellType.NRBC).getCount());
        assertEquals(1, counter.getTally(CellType.BLAST).getCount());
        counter.setThreshold(0);
        assertEquals(100, counter.getThreshold());
    }

    /**
     * An interval of 2 is reached at totals 2 and 4, but not at 0, 1 or 3. An interval of 0 reads
     * back as 100.
     */
    @Test
    public void intervalIsReachedAtEachMultiple() {
        counter.setInterval(2);
        assertFalse(counter.isIntervalReached());
        tally(CellType.EOSINOPHIL, 1);
        assertFalse(counter.isIntervalReached());
        tally(CellType.EOSINOPHIL, 1);
        assertTrue(counter.isIntervalReached());
        tally(CellType.EOSINOPHIL, 1);
        assertFalse(counter.isIntervalReached());
        tally(CellType.EOSINOPHIL, 1);
        assertTrue(counter.isIntervalReached());
        counter.setInterval(0);
        assertEquals(100, counter.getInterval());
    }

    /**
     * There are twelve taps, but undo holds only ten. Nine undos clear the segmented leukocytes,
     * the tenth removes the NRBC, and the eleventh fails, leaving both basophils.
     */
    @Test
    public void undoTakesBackAtMostTheLastTenTaps() {
        tally(CellType.BASOPHIL, 2);
        tally(CellType.NRBC, 1);
        tally(CellType.SEGM_LEUCOCYTE, 9);
        for (int i = 0; i < 9; i++) {
            assertTrue(counter.undo());
        }
        assertEquals(0, counter.getTally(CellType.SEGM_LEUCOCYTE).getCount());
        assertTrue(counter.undo());
        assertEquals(0, counter.getTally(CellType.NRBC).getCount());
        assertEquals(2, counter.getTotal());
        assertFalse(counter.undo());
        assertEquals(2, counter.getTally(CellType.BASOPHIL).getCount());
    }

    /**
     * Reset also empties the undo history.
     */
    @Test
    public void resetClearsCountsAndTotal() {
        tally(CellType.MYELOCYTE, 2);
        tally(CellType.NRBC, 1);
        counter.reset();
        assertEquals(0, counter.getTally(CellType.MYELOCYTE).getCount());
        assertEquals(0, counter.getTally(CellType.NRBC).getCount());
        assertEquals(0, counter.getTotal());
        assertFalse(counter.undo());
    }
}
