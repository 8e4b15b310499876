/*
 * Declares no members of its own; only the Batch contract applies.
 */
package com.belnonex.campus.system.kyuyo.zuij.sskp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface ZuijSskpPrintBatch extends Batch {

}
