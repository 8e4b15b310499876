package com.belnonex.campus.system.kyuyo.snte.skhu.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 算定結果反映のバッチクラス。
 * 
 */
public interface SnteSkhuExecuteBatch extends Batch {

}
