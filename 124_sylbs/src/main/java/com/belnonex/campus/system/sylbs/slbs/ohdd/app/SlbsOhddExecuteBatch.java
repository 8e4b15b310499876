/*
 * Declares no members of its own, so implementers carry only the Batch contract.
 */
package com.belnonex.campus.system.sylbs.slbs.ohdd.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface SlbsOhddExecuteBatch extends Batch {

}
