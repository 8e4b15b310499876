package com.belnonex.campus.system.jkcmn.kojn.tesb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 提携先対応一括ログイン時実行インタフェース.
 *
 */
public interface KojnTesbExecuteBatch extends Batch {

}
