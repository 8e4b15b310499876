package com.belnonex.campus.system.ysnsk;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Ids of the rows that the budget tests insert (staff, persons, applications, budget rows): all tests share one
 * in-memory database, so the ids come from one counter, in a range that the other tests' fixtures do not use.
 */
public final class YsnskTestIds {

    private static final AtomicInteger NEXT = new AtomicInteger(4000000);

    private YsnskTestIds() {
    }

    /** The first of size ids that no other budget test row has. */
    public static int block(int size) {
        return NEXT.getAndAdd(size);
    }
}
