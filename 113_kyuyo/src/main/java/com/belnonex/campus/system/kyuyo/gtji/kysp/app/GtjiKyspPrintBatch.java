package com.belnonex.campus.system.kyuyo.gtji.kysp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 「PDFファイルレポート出力」処理インタフェース。
 */
public interface GtjiKyspPrintBatch extends Batch {

}
