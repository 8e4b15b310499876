package com.belnonex.campus.system.chart.chtk.ykwb.app;

import com.belnonex.campus.domain.CSdykw;
import com.belnonex.campus.frameworkx.batch.Batch;

import java.util.List;

/**
 *
 * CHTK役割データ一括更新[執行バッチファクトリーインタフェース]
 *
 *
 */
public interface ChtkYkwbExecuteBatchFactory {


    /**
     * 執行バッチリストを作成します。
     *
     * @param dataList 作成データ
     */
    public List<Batch> createExecuteBatchList(List<CSdykw> dataList);
}
