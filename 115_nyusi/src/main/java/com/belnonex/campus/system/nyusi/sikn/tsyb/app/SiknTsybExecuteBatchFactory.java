package com.belnonex.campus.system.nyusi.sikn.tsyb.app;

import com.belnonex.campus.domain.NNyksy;
import com.belnonex.campus.frameworkx.batch.Batch;

import java.util.List;

/**
 * SiknTsybExecuteBatchFactory
 * 統合バッチFactory
 *
 */
public interface SiknTsybExecuteBatchFactory
{
    /**
     * 統合バッチListを取得する
     *
     * @param sandbnynyus 入力データList
     * @return List<Batch>
     */
    public List<Batch> createExecuteBatchList(List<NNyksy> sandbnynyus);
}
