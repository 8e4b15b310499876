package com.belnonex.campus.system.kyuyo.kkhn.ksjp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * <br>
 * 国民健康保険資格喪失届CSVダウンロード用バッチインタフェースです。
 */
public interface KkhnKsjpDownloadBatch extends Batch {
}
