package com.belnonex.campus.system.chart.chtk.ykwb.app;

import com.belnonex.campus.domain.CSdykw;
import com.belnonex.campus.frameworkx.batch.Batch;

/**
 *  単位ごとのCHTK役割データ一括更新処理インターフェースクラス
 *
 *
 */
public interface ChtkYkwriInfoExecuteBatch extends Batch {

    /**
     * CHTK 役割デフォルト設定一括更新データを設定
     *
     * @param csdykw CHTK 役割デフォルト設定一括更新データ
     */
    public void setSdykw(CSdykw csdykw);

    /**
     * CHTK 役割デフォルト設定一括更新データを取得
     *
     * @return
     *      CHTK 役割デフォルト設定一括更新データ
     */
    public CSdykw getSdykw();
}
