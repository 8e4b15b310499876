package com.belnonex.campus.system.kyotu.cmst.ywkp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 教職員役割確認リストのデータ抽出トランザクション処理
 *
 */
public interface CmstYwkpPrintBatch extends Batch {

}
