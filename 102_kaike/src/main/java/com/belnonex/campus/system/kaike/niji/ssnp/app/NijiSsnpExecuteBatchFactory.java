package com.belnonex.campus.system.kaike.niji.ssnp.app;

import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.kaike.niji.ssnp.bean.NijiSsnpRequest;

import java.util.List;

/**
 * Niji連携計上元マスタ集計一覧表実行バッチファクトリです。
 *
 */
public interface NijiSsnpExecuteBatchFactory {
    /**
     * 実行バッチのリストを生成します。
     * @param request リクエスト
     * @return バッチのリスト
     */
    List<Batch> createExecuteBatchList(NijiSsnpRequest request);
}
