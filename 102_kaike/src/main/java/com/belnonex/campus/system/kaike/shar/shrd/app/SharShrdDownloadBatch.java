package com.belnonex.campus.system.kaike.shar.shrd.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 支払方法指定バッチ更新情報登録用ダウンロードバッチ。
 * 
 */
public interface SharShrdDownloadBatch extends Batch {
}
