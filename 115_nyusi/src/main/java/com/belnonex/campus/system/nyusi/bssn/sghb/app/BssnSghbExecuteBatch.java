/*
 * Adds no members to Batch; it only gives this batch its own type.
 */
package com.belnonex.campus.system.nyusi.bssn.sghb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface BssnSghbExecuteBatch extends Batch {

}
