/*
 * Marker type binding this job to the framework Batch contract, adding no members.
 */
package com.belnonex.campus.system.kyomu.sikk.sskb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface SikkSskbExecuteBatch extends Batch {

}
