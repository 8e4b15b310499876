/*
 * Adds nothing to the framework Batch contract; it only gives this feature its own batch type.
 */
package com.belnonex.campus.system.kyomu.wbst.kgsb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface WbstKgsbExecuteBatch extends Batch {

}
