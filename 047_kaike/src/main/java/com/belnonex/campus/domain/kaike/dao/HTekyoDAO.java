package com.belnonex.campus.domain.kaike.dao;

import com.belnonex.campus.domain.entity.HTekyo;

/**
 * findHTekyo takes two Strings, renbnNum then sumKbn. Swapped arguments compile, and it returns a
 * single entity.
 */
public interface HTekyoDAO {
    
    /**
     *  HTekyoテーブルに対して、Insert文を発行する。
     *　  
     * @param    HTekyoRecord　摘要配賦エンティティ。
     */
    public void insert(HTekyo entity);
    
    /**
     *  HTekyoテーブルに対して、Update文を発行する。
     *　  
     * @param   HTekyoRecord　摘要配賦エンティティ。
     */
    public int update(HTekyo entity);
    
    /**
     *  HTekyoテーブルに対して、Delete文を発行する。
     *　  
     * @param   HTekyoRecord　摘要配賦エンティティ。
     */
    public int delete(HTekyo entity);
    
    /**
     *  HTekyoテーブルに対して、Select文を発行する。
     *　  
     * @param    String 連番
     * @param    String 集計区分
     * @return   HTekyoRecord　摘要配賦エンティティ。
     */
    public HTekyo findHTekyo(String renbnNum,String sumKbn);

}
