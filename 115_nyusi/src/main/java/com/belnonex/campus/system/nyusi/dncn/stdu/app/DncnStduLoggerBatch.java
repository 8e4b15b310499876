package com.belnonex.campus.system.nyusi.dncn.stdu.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 個人認証情報(DNCN)標準画像ログイン情報更新<br/>のバッチを扱うインターフェースです。<br/>
 * 
 */
public interface DncnStduLoggerBatch extends Batch {

}
