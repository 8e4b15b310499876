package com.belnonex.campus.system.gakno.gkno.hkrp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 印刷のバッチ．
 */
public interface GknoHkrpPrintBatch extends Batch {
}
