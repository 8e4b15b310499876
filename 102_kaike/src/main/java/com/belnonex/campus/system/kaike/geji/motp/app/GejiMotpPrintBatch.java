package com.belnonex.campus.system.kaike.geji.motp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * [概要]<br>
 * 元帳出力 のバッチ定義
 */
public interface GejiMotpPrintBatch extends Batch {
}
