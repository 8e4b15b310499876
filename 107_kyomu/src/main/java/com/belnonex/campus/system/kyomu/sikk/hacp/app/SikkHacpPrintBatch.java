package com.belnonex.campus.system.kyomu.sikk.hacp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 *
 * 資格証明書申請受付票印刷機能のバッチインターフェースです。
 *
 */
public interface SikkHacpPrintBatch extends Batch{

}
