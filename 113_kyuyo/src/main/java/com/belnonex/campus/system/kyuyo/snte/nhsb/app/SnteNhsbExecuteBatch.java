/*
 * Adds no members; it only gives Batch a type for this package.
 */
package com.belnonex.campus.system.kyuyo.snte.nhsb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface SnteNhsbExecuteBatch extends Batch {
}
