package com.belnonex.campus.domain.kaike.dao;

import com.belnonex.campus.domain.entity.HDnpsb;

/**
 * findHDnpsb takes two Strings. Swapped arguments still compile, so keep the order syoriDaihyoMei,
 * then yosanNendo.
 */
public interface HDnpsbDAO {
    
    /**
     *  HDnpsbテーブルに対して、Insert文を発行する。
     *　  
     * @param    HDnpsbRecord　配賦明細エンティティ。
     */
    public void insert(HDnpsb entity);
    
    /**
     *  HDnpsbテーブルに対して、Update文を発行する。
     *　  
     * @param    HDnpsbRecord　配賦明細エンティティ。
     */
    public int update(HDnpsb entity);
    
    /**
     *  HDnpsbテーブルに対して、Delete文を発行する。
     *　  
     * @param    HDnpsbRecord　配賦明細エンティティ。
     */
    public int delete(HDnpsb entity);
    
    
    /**
     *  HDnpsbテーブルに対して、Select文を発行する。
     *　  
     * @param    String 処理代表名
     * @param    String 予算年度
     * @return   HDnpsbRecord　配賦明細エンティティ。
     */
    public HDnpsb findHDnpsb(String syoriDaihyoMei,String yosanNendo);

}
