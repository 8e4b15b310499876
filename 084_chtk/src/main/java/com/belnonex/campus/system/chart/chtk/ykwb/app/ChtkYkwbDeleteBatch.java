package com.belnonex.campus.system.chart.chtk.ykwb.app;

/**
 *  CHTK役割データ一括更新削除処理を行うバッチインターフェースクラス
 *
 *
 */
public interface ChtkYkwbDeleteBatch extends ChtkYkwriInfoExecuteBatch {
}
