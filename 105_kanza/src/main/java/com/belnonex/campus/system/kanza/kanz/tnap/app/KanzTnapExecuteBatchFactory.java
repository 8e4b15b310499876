package com.belnonex.campus.system.kanza.kanz.tnap.app;

import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.kanza.kanz.tnap.bean.KanzTnapRequest;

import java.util.List;

/**
 * 取替届印刷用のBatchFactory
 */
public interface KanzTnapExecuteBatchFactory {

    /**
     * 印刷Batch生成処理
     *
     * @param kanzTnapRequest 取替届印刷Request
     * @return 印刷Batchリスト
     */
    List<Batch> createExecuteBatchList(KanzTnapRequest kanzTnapRequest);
}
