package com.belnonex.campus.system.nyusi.gohi.gokp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
* <p>
* 合否掲示板出力バッチ処理インターフェース
* </p>
*/
public interface GohiGokpPrintBatch extends Batch {

}
