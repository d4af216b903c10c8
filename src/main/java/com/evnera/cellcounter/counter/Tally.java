/*
 * Holds one cell type's count next to a static total that every instance shares, and computes
 * percentages from that total.
 */
package com.evnera.cellcounter.counter;

public class Tally {
    /**
     * reset() leaves this alone, so resetTotalCount must also be called to clear it.
     */
    protected static int totalCount = 0;
    protected int count = 0;

    public static int getTotalCount() {
        return totalCount;
    }

    protected static void resetTotalCount() {
        totalCount = 0;
    }

    protected void decrement() {
        if (count > 0) {
            count--;
            totalCount--;
        }
    }

    protected void increment() {
        count++;
        totalCount++;
    }

    protected void reset() {
        count = 0;
    }

    public int getCount() {
        return count;
    }

    public float getPercent() {
        return totalCount == 0? 0F : ((float)count)/(float)totalCount;
    }
}
