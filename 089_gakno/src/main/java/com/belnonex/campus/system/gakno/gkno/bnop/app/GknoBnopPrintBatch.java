package com.belnonex.campus.system.gakno.gkno.bnop.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 分納請求書印刷のバッチ処理サービス
 */
public interface GknoBnopPrintBatch extends Batch {

}
