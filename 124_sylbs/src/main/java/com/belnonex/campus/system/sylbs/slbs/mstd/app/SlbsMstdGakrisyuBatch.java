/*
 * Extends Batch, adding no members, so this job has its own type.
 */
package com.belnonex.campus.system.sylbs.slbs.mstd.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface SlbsMstdGakrisyuBatch extends Batch {
}
