/*
 * Marker interface for the yknb execute batch; it adds nothing to Batch.
 */
package com.belnonex.campus.system.hojin.hojn.yknb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface HojnYknbExecuteBatch extends Batch {

}
