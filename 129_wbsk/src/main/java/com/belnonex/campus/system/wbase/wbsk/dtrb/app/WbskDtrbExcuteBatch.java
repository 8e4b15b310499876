package com.belnonex.campus.system.wbase.wbsk.dtrb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * リフレッシュクライアント実行インターフェース.<br>
 */
public interface WbskDtrbExcuteBatch extends Batch {

}
