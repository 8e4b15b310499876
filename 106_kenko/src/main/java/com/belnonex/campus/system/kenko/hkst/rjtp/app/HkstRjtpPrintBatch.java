/*
 * Ties the print batch to the Batch contract and adds no methods.
 */
package com.belnonex.campus.system.kenko.hkst.rjtp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface HkstRjtpPrintBatch extends Batch {

}
