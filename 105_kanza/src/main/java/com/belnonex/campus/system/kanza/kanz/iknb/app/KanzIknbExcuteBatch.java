package com.belnonex.campus.system.kanza.kanz.iknb.app;

import com.belnonex.campus.system.kanza.kanz.idob.app.KanzIdobExecuteBatch;

/**
 * KANZ移動情報更新処理用バッチインターフェース。
 */
public interface KanzIknbExcuteBatch extends KanzIdobExecuteBatch {

}
