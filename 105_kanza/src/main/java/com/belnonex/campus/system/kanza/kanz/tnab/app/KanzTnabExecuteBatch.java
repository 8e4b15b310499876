package com.belnonex.campus.system.kanza.kanz.tnab.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * プログラム名：現在庫情報抽出処理インタフェース.
 */
public interface KanzTnabExecuteBatch extends Batch {

}
