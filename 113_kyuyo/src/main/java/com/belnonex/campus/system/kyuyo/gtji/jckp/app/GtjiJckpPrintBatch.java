package com.belnonex.campus.system.kyuyo.gtji.jckp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 給与計算<br>
 * 時間外集計表 app 印刷バッチ
 * 
 */
public interface GtjiJckpPrintBatch extends Batch {

}
