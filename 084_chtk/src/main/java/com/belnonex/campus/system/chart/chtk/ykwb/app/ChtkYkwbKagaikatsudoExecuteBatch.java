package com.belnonex.campus.system.chart.chtk.ykwb.app;

/**
 *  [課外活動]単位ごとのCHTK役割データ一括更新処理クラス
 *
 *
 */
public interface ChtkYkwbKagaikatsudoExecuteBatch extends ChtkYkwriInfoExecuteBatch {
}
