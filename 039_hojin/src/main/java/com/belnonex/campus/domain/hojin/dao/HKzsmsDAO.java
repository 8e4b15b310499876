/*
 * Declares a single insert of an HKzsms row and no other operations.
 */
package com.belnonex.campus.domain.hojin.dao;

import com.belnonex.campus.domain.entity.HKzsms;

public interface HKzsmsDAO {
    /**
     * Ｈ_家族メール
     * @param hKzsms 家族メール
     */
    public void insert(HKzsms hKzsms);
}
