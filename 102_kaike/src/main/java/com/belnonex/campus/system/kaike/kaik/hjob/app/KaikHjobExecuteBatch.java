package com.belnonex.campus.system.kaike.kaik.hjob.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 *
 *  月次集計に回す会計外貨仕訳リストの作成
 *
 */
public interface KaikHjobExecuteBatch extends Batch {

}
