package com.belnonex.campus.domain.hojin.dao;

import com.belnonex.campus.domain.entity.HUsecd;

/**
 * insert writes one HUsecd; deleteCollective takes an HUsecd as criteria and returns a count.
 */
public interface HUsecdDAO {

    public void insert(HUsecd hUsecd);

    /**
     * Ｈ_利用コード
     * @param hUsecd 利用コード
     * @return int 削除件数
     */
    public int deleteCollective(HUsecd hUsecd);
}
