/*
 * Marker interface adding no members to Batch, giving this batch its own type.
 */
package com.belnonex.campus.system.kaike.shar.jtmb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface SharJtmbExecuteBatch extends Batch{

}
