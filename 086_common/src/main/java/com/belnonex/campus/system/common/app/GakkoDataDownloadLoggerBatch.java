package com.belnonex.campus.system.common.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * バッチのログ出力だけをするバッチ
 */
public interface GakkoDataDownloadLoggerBatch extends Batch {}
