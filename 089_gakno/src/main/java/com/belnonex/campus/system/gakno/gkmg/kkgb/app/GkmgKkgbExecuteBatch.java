/*
 * Marker interface that extends Batch and adds no methods of its own.
 */
package com.belnonex.campus.system.gakno.gkmg.kkgb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface GkmgKkgbExecuteBatch extends Batch{

}
