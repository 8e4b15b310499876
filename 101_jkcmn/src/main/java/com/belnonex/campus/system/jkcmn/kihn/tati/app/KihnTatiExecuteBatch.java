/*
 * Marker interface that adds nothing to Batch beyond a distinct type.
 */
package com.belnonex.campus.system.jkcmn.kihn.tati.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface KihnTatiExecuteBatch extends Batch {

}
