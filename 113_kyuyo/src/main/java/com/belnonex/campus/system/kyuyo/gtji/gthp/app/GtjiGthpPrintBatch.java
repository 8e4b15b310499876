package com.belnonex.campus.system.kyuyo.gtji.gthp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 控除一覧取得処理のバッチインターフェースです。 <br>
 */
public interface GtjiGthpPrintBatch extends Batch {

}
