package com.belnonex.campus.domain.kaike.dao;

import com.belnonex.campus.domain.entity.HJisek;

/**
 * findHJisek uses the entity as its condition and returns a single entity rather than a list.
 */
public interface HJisekDAO {
    
    /**
     *  HJisekテーブルに対して、Insert文を発行する。
     *　  
     * @param    HJisek　実績エンティティ。
     */
    public void insert(HJisek entity);
    
    /**
     *  HJisekテーブルに対して、UpdateSelective文を発行する。
     *　  
     * @param    HJisek　実績エンティティ。
     */
    public int updateSelective(HJisek entity);
    
    /**
     *  HJisekテーブルに対して、select文を発行する。
     *　  
     * @param    HJisek　実績エンティティ。
     */
    public HJisek findHJisek(HJisek entity);
}
