package com.belnonex.campus.domain.kaike.dao;

import com.belnonex.campus.domain.entity.HCyuki;

import java.util.List;

/**
 * Uses the same entity type as the row to insert, the delete condition and the search condition.
 */
public interface HCyukiDAO {
    
    /**
     *  HCyukiテーブルに対して、Insert文を発行する。
     *　  
     * @param    HCyuki　入出金情報エンティティ。
     */
    public void insert(HCyuki entity);
    
    /**
     *  HCyukiテーブルに対して、Delete文を発行する。
     *　  
     * @param    HCyuki　入出金情報エンティティ。
     */
    public int deleteCollective(HCyuki entity);
    
    /**
     *  HCyukiテーブルに対して、Select文を発行する。
     *　  
     * @param    HCyuki　入出金情報エンティティ。
     */
    public List<HCyuki> findHCyukiList(HCyuki entity);
}
