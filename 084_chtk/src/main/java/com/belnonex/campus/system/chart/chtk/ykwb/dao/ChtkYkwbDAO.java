package com.belnonex.campus.system.chart.chtk.ykwb.dao;

/**
 * CHTK 役割データ一括更新用のＤＡＯインターフェース
 *
 */
public interface ChtkYkwbDAO {
}
