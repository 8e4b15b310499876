package com.belnonex.campus.system.gakno.gkno.mnop.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 請求書発行管理印刷用バッチIF
 *
 */
public interface GknoMnopPrintBatch extends Batch {

}
