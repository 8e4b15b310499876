package com.belnonex.campus.system.kyuyo.kkhn.kjtp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 月給計算入力リストブロック ダウンロード用バッチインタフェース
 */
public interface KkhnKjtpDownloadBatch extends Batch {

}
