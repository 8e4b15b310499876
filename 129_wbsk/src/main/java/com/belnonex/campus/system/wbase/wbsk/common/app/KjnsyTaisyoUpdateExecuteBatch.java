package com.belnonex.campus.system.wbase.wbsk.common.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 対象条件コード＆レイアウトコード更新
 * バッチ
 * 
 */
public interface KjnsyTaisyoUpdateExecuteBatch extends Batch {

}
