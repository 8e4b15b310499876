package com.belnonex.campus.domain.kaike.dao;

import com.belnonex.campus.domain.entity.HKtity;

/**
 * findHKtity uses the entity as its condition and returns a single entity, not a list.
 */
public interface HKtityDAO {
    
    /**
     *  HKtityテーブルに対して、Insert文を発行する。
     *　  
     * @param    HKtity　計画調整情報エンティティ。
     */
    public void insert(HKtity entity);
    
    /**
     *  HKtityテーブルに対して、Update文を発行する。
     *　  
     * @param    HKtity　計画調整情報エンティティ。
     */
    public int update(HKtity entity);
    
    /**
     *  HKtityテーブルに対して、Delete文を発行する。
     *　  
     * @param   HKtity　計画調整情報エンティティ。
     */
    public int delete(HKtity entity);
    
    
    /**
     *  HKtityテーブルに対して、Select文を発行する。
     *　  
     * @param    HKtity　計画調整情報エンティティ。
     */
    public HKtity findHKtity(HKtity entity);

}
