package com.belnonex.campus.system.kyomu.crcl.zenp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * クラス前提科目リスト出力バッチインタフェース。<br>
 */
public interface CrclZenpPrintBatch extends Batch {

}
