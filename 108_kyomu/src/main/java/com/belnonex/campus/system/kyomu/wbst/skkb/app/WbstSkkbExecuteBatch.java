/*
 * Batch type for this function; it declares nothing beyond what Batch provides.
 */
package com.belnonex.campus.system.kyomu.wbst.skkb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface WbstSkkbExecuteBatch extends Batch {
    
}
