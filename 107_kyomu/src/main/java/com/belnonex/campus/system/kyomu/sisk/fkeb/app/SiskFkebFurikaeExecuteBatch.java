package com.belnonex.campus.system.kyomu.sisk.fkeb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 振替資格剥奪処理(バッチ実行)インターフェース
 */
public interface SiskFkebFurikaeExecuteBatch extends Batch {
}
