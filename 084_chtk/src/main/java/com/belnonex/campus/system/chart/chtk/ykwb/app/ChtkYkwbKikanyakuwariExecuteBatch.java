package com.belnonex.campus.system.chart.chtk.ykwb.app;

/**
 *  [機関役割]単位ごとのCHTK役割データ一括更新処理クラス
 *
 *
 */
public interface ChtkYkwbKikanyakuwariExecuteBatch extends ChtkYkwriInfoExecuteBatch {
}
