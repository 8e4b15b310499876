/*
 * Adds nothing to Batch; it only gives this batch its own type.
 */
package com.belnonex.campus.system.nyusi.ntzk.snhb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface NtzkSnhbExecuteBatch extends Batch {
}
