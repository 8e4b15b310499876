/*
 * A marker interface that extends Batch and adds no methods.
 */
package com.belnonex.campus.system.kenko.kenk.kenp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface KenkKenpPrintBatch extends Batch {
}
