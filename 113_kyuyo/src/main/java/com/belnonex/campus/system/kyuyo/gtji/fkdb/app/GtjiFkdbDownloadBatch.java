/*
 * Batch subtype that declares no members of its own.
 */
package com.belnonex.campus.system.kyuyo.gtji.fkdb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface GtjiFkdbDownloadBatch extends Batch {
}
