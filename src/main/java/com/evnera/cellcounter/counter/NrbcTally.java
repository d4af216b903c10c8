package com.evnera.cellcounter.counter;

/** Counted apart from the total; its percentage is relative to total plus own count. */
public class NrbcTally extends Tally {

    @Override
    protected void decrement() {
        if (count > 0) {
            count--;
        }
    }


    @Override
    protected void increment() {
        count++;
    }

    @Override
    public float getPercent() {
        // For example, 10 NRBC with a total of 90 gives 10/100 = 10%. Stays 0 while no other cells
        // are counted.
        return totalCount == 0 ? 0F : ((float) count) / (float) (totalCount + count);
    }

}
