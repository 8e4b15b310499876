package com.belnonex.campus.system.chart.chtk.ykwb.app;

/**
 *  [主指導教員]単位ごとのCHTK役割データ一括更新処理クラス
 *
 *
 */
public interface ChtkYkwbSyushidokyoinExecuteBatch extends ChtkYkwriInfoExecuteBatch {
}
