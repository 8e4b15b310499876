/*
 * Narrows Batch to a distinct subtype and declares no members of its own.
 */
package com.belnonex.campus.system.gakno.gkno.sycp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface GknoSycpPrintBatch extends Batch {

}
