package com.belnonex.campus.system.kyomu.crcl.crcp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * カリキュラム一覧（科目）の帳票出力バッチ。
 */
public interface CrclCrcpKamokPrintBatch extends Batch {


}
