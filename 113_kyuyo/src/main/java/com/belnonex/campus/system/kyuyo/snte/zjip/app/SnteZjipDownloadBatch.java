/*
 * Marker interface placing this download batch under the framework Batch contract without adding
 * members.
 */
package com.belnonex.campus.system.kyuyo.snte.zjip.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface SnteZjipDownloadBatch extends Batch {
}
