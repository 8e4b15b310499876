/*
 * Marker interface, adding no methods to Batch, that names this sync batch.
 */
package com.belnonex.campus.system.wbase.wbsk.gtab.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface WbskGtabExecuteBatch extends Batch {
    
}
