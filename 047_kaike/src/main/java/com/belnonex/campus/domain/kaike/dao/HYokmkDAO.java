package com.belnonex.campus.domain.kaike.dao;

import com.belnonex.campus.domain.entity.HYokmk;

import java.util.List;

/**
 * delete and deleteHYokmk share one parameter type. Only deleteHYokmk and findHYokmkList declare
 * IllegalArgumentException, which is unchecked.
 */
public interface HYokmkDAO {
    
    /**
     *  HYokmkテーブルに対して、Insert文を発行する。
     *　  
     * @param    HYokmk　予算科目エンティティ。
     */
    public void insert(HYokmk entity);
    
    /**
     *  HYokmkテーブルに対して、Update文を発行する。
     *　  
     * @param    HYokmk　予算科目エンティティ。
     */
    public int update(HYokmk entity);
    
    /**
     *  HYokmkテーブルに対して、Delete文を発行する。
     *　  
     * @param    HYokmk　予算科目エンティティ。
     */
    public int delete(HYokmk entity);

    /**
     *  HYokmkテーブルに対して、Delete文を発行する。
     *　  
     * @param    HYokmk　予算科目エンティティ。
     */
    public int deleteHYokmk(HYokmk entity) throws IllegalArgumentException;
    
    /**
     * Select文を発行する。
     *　  
     * @param    HYokmk　予算科目エンティティ。
     */
    public List<HYokmk> findHYokmkList(HYokmk entity)throws IllegalArgumentException; 
}
