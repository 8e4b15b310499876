package com.belnonex.campus.system.sylbs.slbs.msdb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * Interface  : SlbsMsdbGakrisyuBatch
 * Description: 履修系統情報重複削除バッチ
 */
public interface SlbsMsdbGakrisyuBatch extends Batch {

}
