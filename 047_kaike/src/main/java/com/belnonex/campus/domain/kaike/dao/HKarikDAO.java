package com.belnonex.campus.domain.kaike.dao;

import com.belnonex.campus.domain.entity.HKarik;

/**
 * Only deleteHKarik declares IllegalArgumentException, which is unchecked. delete and deleteHKarik
 * share one parameter type.
 */
public interface HKarikDAO {
    
    /**
     *  HKarikテーブルに対して、Insert文を発行する。
     *　  
     * @param    HKarik　科目借換エンティティ。
     */
    public void insert(HKarik entity);
    
    /**
     *  HKarikテーブルに対して、Update文を発行する。
     *　  
     * @param    HKarik　科目借換エンティティ。
     */
    public int update(HKarik entity);
    
    /**
     *  HKarikテーブルに対して、Delete文を発行する。
     *　  
     * @param    HKarik　科目借換エンティティ。
     */
    public int delete(HKarik entity);

    /**
     *  HKarikテーブルに対して、delete文を発行する。
     *　  
     * @param    HKarik　科目借換エンティティ。
     */
    public int deleteHKarik(HKarik entity) throws IllegalArgumentException;
}
