package com.belnonex.campus.system.chart.chtk.ykwb.app;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.frameworkx.batch.BatchAppServiceMarker;

/**
 * CHTK 役割データ一括更新 App インターフェース
 *
 *
 *
 */
public interface ChtkYkwbAppService extends BatchAppServiceMarker {

    /**
     * CHTK 役割データ一括更新処理行う
     *
     * @return ステータス
     */
    public Batst executeChtkYkwbBatch();
}
