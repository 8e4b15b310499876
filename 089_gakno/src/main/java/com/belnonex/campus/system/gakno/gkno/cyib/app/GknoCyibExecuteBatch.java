/*
 * Marker interface: extends Batch and adds no members.
 */
package com.belnonex.campus.system.gakno.gkno.cyib.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface GknoCyibExecuteBatch extends Batch {

}
