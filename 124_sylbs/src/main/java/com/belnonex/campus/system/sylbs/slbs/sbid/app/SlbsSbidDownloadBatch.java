/*
 * Marker type that extends Batch without adding any members of its own.
 */
package com.belnonex.campus.system.sylbs.slbs.sbid.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface SlbsSbidDownloadBatch extends Batch {

}
