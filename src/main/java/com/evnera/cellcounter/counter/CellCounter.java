/*
 * Counts taps per cell type up to a threshold, through one lazily created shared instance that
 * holds a Tally for each CellType. The running total is a static field of Tally, so every tally
 * and this counter read the same number. NRBC's tally raises its own count but not that total.
 * Each counted tap pushes its tally onto a short history, which undo pops and decrements. Reports
 * walk CellType.values() in order and pass each type's label, count and percentage to a RowWriter.
 */
package com.evnera.cellcounter.counter;

import com.evnera.cellcounter.report.RowWriter;
import com.evnera.cellcounter.util.NumberFormatter;

import java.util.HashMap;

public class CellCounter {

    private static CellCounter instance = null;
    private int threshold = 100;
    private int interval = 100;
    private boolean soundEnabled = false;

    private HashMap<CellType, Tally> counters = new HashMap<CellType, Tally>();
    private TallyHistory history = new TallyHistory();

    private CellCounter() {
        CellType[] cellTypes = CellType.values();
        for (CellType cellType : cellTypes) {
            // Only NRBC gets an NrbcTally, which is kept out of the shared total.
            if (cellType.equals(CellType.NRBC)) {
                counters.put(cellType, new NrbcTally());
            } else {
                counters.put(cellType, new Tally());
            }
        }
    }

    public static CellCounter getInstance() {
        if (instance == null) {
            instance = new CellCounter();
        }
        return instance;
    }

    public void setThreshold(int threshold) {
        // Zero is taken as unset and replaced by the default of 100.
        this.threshold = threshold == 0? 100 : threshold;
    }

    public void writeReport(RowWriter rowWriter) {
        CellType[] cellTypes = CellType.values();
        for(CellType cellType : cellTypes) {
            Tally tally = counters.get(cellType);
            rowWriter.addRow(cellType.getLabel(),
                    Integer.toString(tally.getCount()),
                    NumberFormatter.getInstance().formatFloat(tally.getPercent()*100)+"%");
        }
    }

    public void tally(CellType cellType) {
        Tally tally = counters.get(cellType);
        // With threshold 100, the tap made at total 99 counts and later taps are ignored. NRBC
        // taps don't raise the total, but they are blocked once the total is reached.
        if(Tally.getTotalCount() < threshold) {
            tally.increment();
            history.pushTally(tally);
        }
    }

    public void setSoundEnabled(boolean enabled) {
        this.soundEnabled = enabled;
    }

    public Tally getTally(CellType cellType) {
        return counters.get(cellType);
    }

    public int getTotal() {
        return Tally.getTotalCount();
    }

    public boolean isIntervalReached() {
        int total = Tally.getTotalCount();
        // The total > 0 check keeps an empty count from matching, since 0 % interval is 0.
        return total > 0 && total % interval == 0;
    }

    public void setInterval(int interval) {
        this.interval = interval == 0? 100 : interval;
    }

    public int getThreshold() {
        return this.threshold;
    }

    public int getInterval() {
        return this.interval;
    }

    public boolean isSoundEnabled() {
        return soundEnabled;
    }

    public boolean undo() {
        Tally tally = history.popTally();
        if(tally == null) {
            return false;
        } else {
            tally.decrement();
            return true;
        }
    }

    public void reset() {
        // Per-tally reset leaves the shared total untouched, so the total is cleared here,
        // and taps from before the reset can no longer be undone.
        Tally.resetTotalCount();
        history = new TallyHistory();
        CellType[] cellTypes = CellType.values();
        for(CellType cellType : cellTypes) {
            counters.get(cellType).reset();
        }
    }
}
