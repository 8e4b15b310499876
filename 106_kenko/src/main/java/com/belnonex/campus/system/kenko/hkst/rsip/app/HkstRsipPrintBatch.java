/*
 * Adds nothing to Batch; it only gives this print's batch a type of its own.
 */
package com.belnonex.campus.system.kenko.hkst.rsip.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface HkstRsipPrintBatch extends Batch {

}
