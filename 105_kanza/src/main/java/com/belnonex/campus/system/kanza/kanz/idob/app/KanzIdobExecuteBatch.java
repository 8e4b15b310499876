package com.belnonex.campus.system.kanza.kanz.idob.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * クラス時系列一覧バッチ登録インターフェース
 */
public interface KanzIdobExecuteBatch extends Batch {

}
