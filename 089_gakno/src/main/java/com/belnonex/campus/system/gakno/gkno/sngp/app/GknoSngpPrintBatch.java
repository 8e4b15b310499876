package com.belnonex.campus.system.gakno.gkno.sngp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * PrintBatch [ç¨è¦?]
 *
 */
public interface GknoSngpPrintBatch extends Batch {

}
