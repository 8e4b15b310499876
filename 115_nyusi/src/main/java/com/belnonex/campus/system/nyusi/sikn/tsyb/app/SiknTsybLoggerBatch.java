package com.belnonex.campus.system.nyusi.sikn.tsyb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 検索処理バッチ(ログ出力バッチ)
 *
 * SiknTsybLoggerBatch
 */
public interface SiknTsybLoggerBatch extends Batch
{

    /**
     * 出力文字列設定
     *
     * @param outputStr
     */
    void setOutputString(String outputStr);
}
