package com.belnonex.campus.system.chart.chtk.ykwb.app;

/**
 *  [講義担当教員]単位ごとのCHTK役割データ一括更新処理クラス
 *
 *
 */
public interface ChtkYkwbKougitantoExecuteBatch extends ChtkYkwriInfoExecuteBatch {
}
