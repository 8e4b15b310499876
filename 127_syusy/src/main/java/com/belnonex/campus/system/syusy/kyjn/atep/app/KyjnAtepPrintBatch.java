package com.belnonex.campus.system.syusy.kyjn.atep.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 企業・事業所情報 案内送付用あて名リスト出力バッチ
 */
public interface KyjnAtepPrintBatch extends Batch {

}
