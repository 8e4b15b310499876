package com.belnonex.campus.domain.kaike.dao;

import com.belnonex.campus.domain.entity.HSkyno;

/**
 * Insert and deleteCollective only. deleteCollective returns an int.
 */
public interface HSkynoDAO {
    
    /**
     *  HSkynoテーブルに対して、Insert文を発行する。
     *　  
     * @param    HSkynoRecord　世代管理エンティティ。
     */
    public void insert(HSkyno entity);
    
    /**
     *  HSkynoテーブルに対して、Delete文を発行する。
     *　  
     * @param    HSkynoRecord　世代管理エンティティ。
     */
    public int deleteCollective(HSkyno entity);
}
