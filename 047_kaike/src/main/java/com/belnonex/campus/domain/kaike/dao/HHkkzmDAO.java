package com.belnonex.campus.domain.kaike.dao;

import com.belnonex.campus.domain.entity.HHkkzm;

/**
 * Every method declares the unchecked IllegalArgumentException, which callers need not catch.
 * delete and deleteHHkkzm take the same entity type and differ only by name.
 */
public interface HHkkzmDAO {
    
    /**
     *  HHkkzmテーブルに対して、Insert文を発行する。
     *　  
     * @param    HHkkzm　複写計算科目エンティティ。
     */
    public void insert(HHkkzm entity) throws IllegalArgumentException;
    
    /**
     *  HHkkzmテーブルに対して、Update文を発行する。
     *　  
     * @param    HHkkzm　複写計算科目エンティティ。
     */
    public int update(HHkkzm entity) throws IllegalArgumentException;
    
    /**
     *  HHkkzmテーブルに対して、Delete文を発行する。
     *　  
     * @param    HHkkzm　複写計算科目エンティティ。
     */
    public int delete(HHkkzm entity) throws IllegalArgumentException;

    /**
     *  HHkkzmテーブルに対して、delete文を発行する。
     *　  
     * @param    HHkkzm　複写計算科目エンティティ。
     */
    public int deleteHHkkzm(HHkkzm entity) throws IllegalArgumentException;
}
