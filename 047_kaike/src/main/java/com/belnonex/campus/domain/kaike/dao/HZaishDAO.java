/*
 * Declares insert and deleteHZaish for HZaish entities; both take the whole entity and declare the
 * unchecked IllegalArgumentException, and only the delete returns an int.
 */
package com.belnonex.campus.domain.kaike.dao;

import com.belnonex.campus.domain.entity.HZaish;

public interface HZaishDAO {
    
    /**
     *  HZaishテーブルに対して、SelectiveInsert文を発行する。
     *　  
     * @param    HZaish 財政計画情報エンティティ。
     */
    public void insert(HZaish entity) throws IllegalArgumentException;
    
    /**
     *  HZaishテーブルに対して、DeleteSelectiveを発行する。
     *　  
     * @param    HZaish 財政計画情報エンティティ。
     */
    public int deleteHZaish(HZaish entity) throws IllegalArgumentException;
    
}
