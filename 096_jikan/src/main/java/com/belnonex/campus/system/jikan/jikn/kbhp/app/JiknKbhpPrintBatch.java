/*
 * A Batch subtype for this print job that adds no members of its own.
 */
package com.belnonex.campus.system.jikan.jikn.kbhp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface JiknKbhpPrintBatch extends Batch {
}
