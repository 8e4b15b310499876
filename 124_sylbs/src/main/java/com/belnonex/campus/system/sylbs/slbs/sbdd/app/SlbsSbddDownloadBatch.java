/*
 * Marks the syllabus download batch type by extending Batch; it adds no methods of its own.
 */
package com.belnonex.campus.system.sylbs.slbs.sbdd.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface SlbsSbddDownloadBatch extends Batch {

}
