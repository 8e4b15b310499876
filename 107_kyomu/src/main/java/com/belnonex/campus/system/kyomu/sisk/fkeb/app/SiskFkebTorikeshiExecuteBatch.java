package com.belnonex.campus.system.kyomu.sisk.fkeb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 取消成績登録資格剥奪処理(バッチ実行)インターフェース
 */
public interface SiskFkebTorikeshiExecuteBatch extends Batch {
}
