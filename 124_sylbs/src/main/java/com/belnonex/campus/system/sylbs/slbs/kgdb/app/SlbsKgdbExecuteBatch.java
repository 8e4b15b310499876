package com.belnonex.campus.system.sylbs.slbs.kgdb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 授業削除一括処理バッチインターフェース
 */
public interface SlbsKgdbExecuteBatch extends Batch {

}
