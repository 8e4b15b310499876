package com.belnonex.campus.system.kyomu.sisk.tnnp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 *
 * ( 10.4.6 生活状況報告)試験結果返却表印刷用のバッチインターフェースです。<br>
 *
 */
public interface SiskTnnpPrintBatch extends Batch {

}
