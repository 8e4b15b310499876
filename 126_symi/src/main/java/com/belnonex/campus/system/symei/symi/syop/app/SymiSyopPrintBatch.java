/*
 * Batch type for this report; it adds nothing to the framework Batch contract.
 */
package com.belnonex.campus.system.symei.symi.syop.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface SymiSyopPrintBatch extends Batch {

}
