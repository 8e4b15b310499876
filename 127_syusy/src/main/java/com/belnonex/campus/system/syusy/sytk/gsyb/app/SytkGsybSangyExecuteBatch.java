package com.belnonex.campus.system.syusy.sytk.gsyb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 産業別 バッチ処理実行インタフェース
 * 
 */
public interface SytkGsybSangyExecuteBatch extends Batch {

}
