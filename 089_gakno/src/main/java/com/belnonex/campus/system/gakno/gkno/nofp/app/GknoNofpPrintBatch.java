package com.belnonex.campus.system.gakno.gkno.nofp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * <pre>
 * - 本介面為Print Batch for GKNO_NOFP相關機能。
 * </pre>
 */
public interface GknoNofpPrintBatch extends Batch {

}
