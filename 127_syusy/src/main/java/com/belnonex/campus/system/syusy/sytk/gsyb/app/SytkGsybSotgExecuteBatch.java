package com.belnonex.campus.system.syusy.sytk.gsyb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 組織別 バッチ処理実行インタフェース
 * 
 */
public interface SytkGsybSotgExecuteBatch extends Batch {

}
