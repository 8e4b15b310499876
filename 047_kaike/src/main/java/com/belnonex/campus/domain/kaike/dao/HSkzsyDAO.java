/*
 * Declares one insert for HSkzsy entities, with no return value or declared exceptions.
 */
package com.belnonex.campus.domain.kaike.dao;

import com.belnonex.campus.domain.entity.HSkzsy;

public interface HSkzsyDAO {
    
    /**
     *  HSkzsyテーブルに対して、Insertを発行する。
     *　  
     * @param    HSkzsy クエリ試算エンティティ。
     */
    public void insert(HSkzsy entity);
    
}
