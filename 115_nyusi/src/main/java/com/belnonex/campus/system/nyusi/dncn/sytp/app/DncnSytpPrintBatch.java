package com.belnonex.campus.system.nyusi.dncn.sytp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 個人認証情報 出欠情報反映のバッチを扱うインターフェースです。<br/>
 * 
 */
public interface DncnSytpPrintBatch extends Batch {

}
