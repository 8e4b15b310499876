package com.belnonex.campus.system.nyusi.nytk.sktp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 【機能概要】入試統計表印刷処理を中継するインターフェイスです。
 * 
 */
public interface NytkSktpPrintBatch extends Batch {
    
}
