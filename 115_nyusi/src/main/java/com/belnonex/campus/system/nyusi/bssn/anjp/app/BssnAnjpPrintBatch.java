/*
 * Marker type that extends Batch and declares no members of its own.
 */
package com.belnonex.campus.system.nyusi.bssn.anjp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface BssnAnjpPrintBatch extends Batch{

}
