package com.belnonex.campus;

import java.util.BitSet;

/**
 * Person and staff ids of test fixtures: all tests share one in-memory database, so an id that one test drew at
 * random is not handed to another; each call draws in its own range as before, skipping ids already handed out.
 */
public final class TestIds {

    private static final BitSet TAKEN = new BitSet();

    private TestIds() {
    }

    /** base + k * span for a random k below count, whose span ids no earlier call has taken. */
    public static synchronized int unique(int base, int count, int span) {
        int k = (int) (System.nanoTime() % count);
        for (int i = 0; i < count; i++, k = (k + 1) % count) {
            int from = base + k * span;
            if (TAKEN.get(from, from + span).isEmpty()) {
                TAKEN.set(from, from + span);
                return from;
            }
        }
        throw new IllegalStateException("no free id left in " + base + "+" + count + "*" + span);
    }
}
