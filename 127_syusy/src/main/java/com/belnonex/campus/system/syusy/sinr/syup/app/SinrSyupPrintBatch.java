package com.belnonex.campus.system.syusy.sinr.syup.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 進路就職データアップロードの印刷バッチIFです。
 * 
 *
 */
public interface SinrSyupPrintBatch extends Batch {

}
