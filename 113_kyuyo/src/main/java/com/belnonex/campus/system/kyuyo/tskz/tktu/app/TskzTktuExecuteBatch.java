/*
 * Batch type for this process; it adds no members to Batch.
 */
package com.belnonex.campus.system.kyuyo.tskz.tktu.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface TskzTktuExecuteBatch extends Batch {

}
