/*
 * A Batch subtype that declares no members of its own.
 */
package com.belnonex.campus.system.nyusi.dncn.sskp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface DncnSskpPrintBatch extends Batch {
}
