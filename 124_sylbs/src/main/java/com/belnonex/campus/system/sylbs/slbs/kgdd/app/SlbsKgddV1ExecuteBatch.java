/*
 * Marker interface that only extends Batch and adds no members.
 */
package com.belnonex.campus.system.sylbs.slbs.kgdd.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface SlbsKgddV1ExecuteBatch extends Batch {

}
