/*
 * Batch type for this print feature; adds nothing to Batch.
 */
package com.belnonex.campus.system.kyotu.cmst.atep.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface CmstAtepPrintBatch extends Batch {

}
