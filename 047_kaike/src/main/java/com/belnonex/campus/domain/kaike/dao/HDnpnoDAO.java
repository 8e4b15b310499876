package com.belnonex.campus.domain.kaike.dao;

import com.belnonex.campus.domain.entity.HDnpno;

/**
 * Offers insert and update only. This interface has neither a read nor a delete.
 */
public interface HDnpnoDAO {
    
    /**
     *  HDnpnoテーブルに対して、Insert文を発行する。
     *　  
     * @param    HDnpno　伝票番号エンティティ。
     */
    public void insert(HDnpno entity);
    
    /**
     *  HDnpnoテーブルに対して、Update文を発行する。
     *　  
     * @param    HDnpno　伝票番号エンティティ。
     */
    public int update(HDnpno entity);
}
