package com.belnonex.campus.system.kyomu.sisk.hanp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 判定一括印刷・バッチ型 定義クラスです。
 *
 *
 */
public interface SiskHanpPrintBatch  extends Batch {

}
