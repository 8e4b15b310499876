/*
 * Adds no members; it only makes implementations usable as a Batch.
 */
package com.belnonex.campus.system.kyuyo.gtji.mskb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface GtjiMskbExecuteBatch extends Batch {
    
}
