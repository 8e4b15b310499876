package com.belnonex.campus.domain.kaike.dao;

import com.belnonex.campus.domain.entity.HKkabn;

import java.util.List;

/**
 * findHKkabnList and deleteHKkabn take the same String and Integer pair, in the same order. The
 * Integer is boxed, so passing null compiles. Both methods declare the unchecked
 * IllegalArgumentException.
 */
public interface HKkabnDAO {
    
    /**
     *  HKkabnテーブルに対して、Select文を発行する。
     *　  
     * @param    String 代表処理名
     * @param    Integer 連番
     * @return   List<HKkabn>  
     */
    public List<HKkabn> findHKkabnList(String syoriDaihyoMei, Integer renbn)
            throws IllegalArgumentException;
    
    /**
     *  HKkabnテーブルに対して、Insert文を発行する。
     *　  
     * @param    HKkabnRecord　科目区分エンティティ。
     */
    public void insert(HKkabn entity);
    
    /**
     *  HKkabnテーブルに対して、Update文を発行する。
     *　  
     * @param    HKkabnRecord　科目区分エンティティ。
     */
    public int update(HKkabn entity);
    
    /**
     *  HKkabnテーブルに対して、Delete文を発行する。
     *　  
     * @param    HKkabnRecord　科目区分エンティティ。
     */
    public int delete(HKkabn entity);

    /**
     *  HKkabnテーブルに対して、Delete文を発行する。
     *　  
     * @param    String 代表処理名
     * @param    Integer 連番
     */
    public int deleteHKkabn(String syoriDaihyoMei, Integer renbn) throws IllegalArgumentException;
}
