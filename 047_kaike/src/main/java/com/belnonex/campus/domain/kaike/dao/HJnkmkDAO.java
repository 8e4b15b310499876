package com.belnonex.campus.domain.kaike.dao;

import com.belnonex.campus.domain.entity.HJnkmk;

/**
 * Only deleteHJnkmk declares IllegalArgumentException, which is unchecked. delete and deleteHJnkmk
 * share one parameter type.
 */
public interface HJnkmkDAO {
    
    /**
     *  HJnkmkテーブルに対して、Insert文を発行する。
     *　  
     * @param    HJnkmk　取引復元科目エンティティ。
     */
    public void insert(HJnkmk entity);
    
    /**
     *  HJnkmkテーブルに対して、Update文を発行する。
     *　  
     * @param    HJnkmk　取引復元科目エンティティ。
     */
    public int update(HJnkmk entity);
    
    /**
     *  HJnkmkテーブルに対して、Delete文を発行する。
     *　  
     * @param    HJnkmk　取引復元科目エンティティ。
     */
    public int delete(HJnkmk entity);

    /**
     *  HJnkmkテーブルに対して、delete文を発行する。
     *　  
     * @param    HJnkmk　取引復元科目エンティティ。
     */
    public int deleteHJnkmk(HJnkmk entity) throws IllegalArgumentException;

   
}
