/*
 * A marker type that extends Batch and adds no members of its own.
 */
package com.belnonex.campus.system.gakno.gkno.cyjb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface GknoCyjbExecuteBatch extends Batch {

}
