/*
 * Batch contract for this print job; it adds no members to Batch.
 */
package com.belnonex.campus.system.hjrnk.ysrn.siip.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface YsrnSiipPrintBatch extends Batch {

}
