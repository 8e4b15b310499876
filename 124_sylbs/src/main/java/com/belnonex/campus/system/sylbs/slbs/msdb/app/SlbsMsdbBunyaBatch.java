package com.belnonex.campus.system.sylbs.slbs.msdb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * Class      : SlbsMsdbBunyaBatch
 * Description: 分野情報重複削除 バッチ定義インターフェース
 */
public interface SlbsMsdbBunyaBatch extends Batch {

}
