package com.belnonex.campus.system.kanza.kanz.gsup.app;

import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.kanza.kanz.gsup.bean.KanzGsupRequest;

import java.util.List;

/**
 * 実行バッチのファクトリー。
 */
public interface KanzGsupExecuteBatchFactory {

    /**
     * 実行バッチのリストを作成する。
     *
     * @param req リクエスト
     * @return バッチリスト
     */
    List<Batch> createExecuteBatchList(KanzGsupRequest req);

    /**
     * 実行バッチ（2）のリストを作成する。
     *
     * @param req リクエスト
     * @return バッチリスト
     */
    List<Batch> createExecuteBatch2List(KanzGsupRequest req);

}
