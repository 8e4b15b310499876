package com.belnonex.campus.system.gakse.gkse.sybp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * バッチ<br>
 * 個人情報 / 賞罰 / 賞罰一覧表出力
 */
public interface GkseSybpPrintBatch extends Batch{

}
