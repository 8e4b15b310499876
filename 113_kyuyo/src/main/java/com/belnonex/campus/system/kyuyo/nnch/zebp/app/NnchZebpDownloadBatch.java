package com.belnonex.campus.system.kyuyo.nnch.zebp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 
 * 年末調整前調整ZEBP印刷のダウンロードバッチインターフェース。
 * 
 */
public interface NnchZebpDownloadBatch
    extends
    Batch {

}
