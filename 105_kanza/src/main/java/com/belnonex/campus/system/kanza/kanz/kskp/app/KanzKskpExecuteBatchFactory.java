package com.belnonex.campus.system.kanza.kanz.kskp.app;

import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.kanza.kanz.kskp.bean.KanzKskpRequest;

import java.util.List;

/**
 * バッチ実行リスト生成Factory
 */
public interface KanzKskpExecuteBatchFactory {

    /**
     * バッチ実行リストを生成して返却します.
     * 
     * @param request クライアントリクエスト
     * @return バッチ実行リスト
     */
    List<Batch> createExecuteBatchList(KanzKskpRequest request);
}
