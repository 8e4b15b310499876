/*
 * Extends Batch with no added members, giving this print batch its own type.
 */
package com.belnonex.campus.system.nyusi.ntzk.tzkp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface NtzkTzkpPrintBatch extends Batch {

}
