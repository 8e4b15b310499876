/*
 * Defines the factory step that turns an array of syozk codes into the list of Batch jobs to run;
 * implementations decide the mapping.
 */
package com.belnonex.campus.system.common.gsyb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

import java.util.List;

public interface GsybExecuteBatchFactory {

    /**
     * 所属コードより実行するBatchのリストを作成する。
     * @param syozkCodes 所属コード
     * @return 実行するBatchのリスト。
     */
    public List<Batch> createExecuteBatchList(String[] syozkCodes);
}
