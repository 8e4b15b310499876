package com.belnonex.campus.system.gakse.common.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * カリキュラム設定一括変更バッチ{@link Batch}です
 * 
 *
 */
public interface GakseCrsuExecuteBatch extends Batch {

}
