package com.belnonex.campus.system.nyusi.dncn.stdu.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 個人認証情報(DNCN)標準画像 在宅統計対象受験申込一括アップロードのバッチを扱うインターフェースです。<br/>
 * 
 */
public interface DncnStduSskTokeiUploadBatch extends Batch {

}
