/*
 * Declares insert and delete for HKrims entities; delete returns an int while insert returns
 * nothing, and both declare the unchecked IllegalArgumentException.
 */
package com.belnonex.campus.domain.kaike.dao;

import com.belnonex.campus.domain.entity.HKrims;

public interface HKrimsDAO {
    
    /**
     *  HKrimsテーブルに対して、Insert文を発行する。
     *　  
     * @param    HKrimsRecord　繰越科目エンティティ。
     */
    public void insert(HKrims entity) throws IllegalArgumentException;

    /**
     *  HKrimsテーブルに対して、Delete文を発行する。
     *　  
     * @param    HKrimsRecord　繰越科目エンティティ。
     */
    public int delete(HKrims entity) throws IllegalArgumentException;
}
