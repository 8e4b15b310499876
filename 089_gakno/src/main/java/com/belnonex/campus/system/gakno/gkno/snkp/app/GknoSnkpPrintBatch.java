package com.belnonex.campus.system.gakno.gkno.snkp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 合格決定通知書 印刷バッチ
 *
 *
 */

public interface GknoSnkpPrintBatch extends Batch {

}
