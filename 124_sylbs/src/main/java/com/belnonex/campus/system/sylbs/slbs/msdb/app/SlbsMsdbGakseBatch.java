package com.belnonex.campus.system.sylbs.slbs.msdb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * Class      : SlbsMsdbGakseBatch
 * Description: 履修系統情報重複削除 バッチ定義インターフェース
 */
public interface SlbsMsdbGakseBatch extends Batch {

}
