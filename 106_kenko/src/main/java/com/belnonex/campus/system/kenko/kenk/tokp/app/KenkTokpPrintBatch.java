/*
 * Batch type for this print job; it adds nothing to Batch.
 */
package com.belnonex.campus.system.kenko.kenk.tokp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface KenkTokpPrintBatch extends Batch {

}
