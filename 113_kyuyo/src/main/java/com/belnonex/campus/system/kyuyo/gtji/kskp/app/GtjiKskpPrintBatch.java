package com.belnonex.campus.system.kyuyo.gtji.kskp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 計算結果確認表のバッチ起動用インターフェース。
 *
 */
public interface GtjiKskpPrintBatch extends Batch {

}
