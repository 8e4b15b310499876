package com.belnonex.campus.system.nyusi.dncn.stdu.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 個人認証情報(DNCN)標準画像 在籍情報1一括アップロード<br/>のバッチを扱うインターフェースです。<br/>
 * 
 */
public interface DncnStduSskUploadBatch extends Batch {

}
