package com.belnonex.campus.frameworkx.batch.test;

import java.io.Serializable;

/**
 * サービス系のUtilityメソッドを含むInterface。
 */
public interface BatchAppServiceForJoinTestCase { // NOPMD 名前はこれで、

    /**
     * バッチ実行処理を同期実行する
     *
     * @param batchClassName バッチクラス名
     * @param batchRequest バッチリクエスト
     * @return バッチID
     */
    public Long execute(String batchClassName, Serializable batchRequest); // NOPMD

}
