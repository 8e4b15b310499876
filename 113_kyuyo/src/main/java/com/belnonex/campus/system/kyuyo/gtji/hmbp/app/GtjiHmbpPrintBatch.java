/*
 * Marks a Batch type for this print job; it adds no members of its own.
 */
package com.belnonex.campus.system.kyuyo.gtji.hmbp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface GtjiHmbpPrintBatch extends Batch {

}
