package com.belnonex.campus.domain.hojin.dao;

import com.belnonex.campus.domain.entity.HKzsyr;

/**
 * findKzrrkId returns a primitive long, so it never yields null.
 */
public interface HKzsyrDAO {

    /**
     * Ｈ．家族履歴
     * @param hKzsyr 家族履歴
     */
    public void insert(HKzsyr hKzsyr);

    /**
     * Ｈ．家族履歴の管理ＩＤ＋１を取得します。
     * @return 管理ＩＤ＋１
     */
    public long findKzrrkId();
}
