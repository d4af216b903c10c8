/*
 * Bounded undo stack of incremented tallies, newest on top.
 */
package com.evnera.cellcounter.counter;

import java.util.EmptyStackException;
import java.util.Stack;

class TallyHistory {

    private Stack<Tally> entries = new Stack<Tally>();

    public Tally popTally() {
        // An empty stack yields null instead of an exception, and CellCounter.undo reads null as
        // nothing to undo.
        Tally result = null;
        try {
             result = entries.pop();
        }catch(EmptyStackException e) {
            /** nothing to do **/
        }
        return result;
    }

    public void pushTally(Tally val) {
        // keep only the last 10 entries
        if(entries.size() == 10) {
            // Index 0 is the bottom of the Stack, the oldest push.
            entries.remove(0);
        }
        entries.push(val);
    }
}
