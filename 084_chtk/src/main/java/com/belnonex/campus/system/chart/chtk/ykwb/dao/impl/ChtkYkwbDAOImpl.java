package com.belnonex.campus.system.chart.chtk.ykwb.dao.impl;

import com.belnonex.campus.system.chart.chtk.ykwb.dao.ChtkYkwbDAO;

/**
 * {@link ChtkYkwbDAO}の実装クラスです。
 * <p>
 * インタフェースに操作はありません。役割の対象者は {@code ChtkYkwariDAO}、担当教員は {@code CSdykkDAO} で扱います。
 */
public class ChtkYkwbDAOImpl implements ChtkYkwbDAO {
}
