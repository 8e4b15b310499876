/*
 * Names the batch type for this print; it adds nothing to what Batch declares.
 */
package com.belnonex.campus.system.ysnsk.bupn.knyp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface BupnKnypPrintBatch extends Batch {

}
