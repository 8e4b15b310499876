/*
 * Narrows Batch to a distinct type for the execute job, declaring no members of its own.
 */
package com.belnonex.campus.system.gakno.gkmg.syjb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface GkmgSyjbExecuteBatch extends Batch  {
	
	
}
