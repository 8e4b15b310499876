package com.belnonex.campus.system.kyomu.crcl.kamp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 授業科目リスト出力バッチ
 *
 */
public interface CrclKampPrintBatch extends Batch {

}
