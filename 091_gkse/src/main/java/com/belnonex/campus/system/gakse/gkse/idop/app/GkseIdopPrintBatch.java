/*
 * Marker type: a Batch that declares no further members.
 */
package com.belnonex.campus.system.gakse.gkse.idop.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface GkseIdopPrintBatch extends Batch {

}
