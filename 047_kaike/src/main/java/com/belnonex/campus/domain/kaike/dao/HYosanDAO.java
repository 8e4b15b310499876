package com.belnonex.campus.domain.kaike.dao;

import com.belnonex.campus.domain.entity.HYosan;

/**
 * insert and insertHYosan both take the entity. updateSelective, updateCollective and updateAdd
 * all return an int. findHYosan returns one entity. Several methods declare the unchecked
 * IllegalArgumentException.
 */
public interface HYosanDAO {
    
    /**
     *  HYosanテーブルに対して、Insertを発行する。
     *　  
     * @param    HYosan 予算情報エンティティ。
     */
    public void insert(HYosan entity);
    
    /**
     *  HYosanテーブルに対して、SelectiveInsert文を発行する。
     *　  
     * @param    HYosan 予算情報エンティティ。
     */
    public void insertHYosan(HYosan entity) throws IllegalArgumentException;
    
    /**
     *  HYosanテーブルに対して、UpdateSelectiveを発行する。
     *　  
     * @param    HYosan 予算情報エンティティ。
     */
    public int updateSelective(HYosan entity);
    
    /**
     *  HYosanテーブルに対して、DeleteSelectiveを発行する。
     *　  
     * @param    HYosan 予算情報エンティティ。
     */
    public int deleteHYosan(HYosan entity) throws IllegalArgumentException;
    
    /**
     * 予算情報を更新する
     *　  
     * @param    HYosan 予算情報
     */
    public int updateCollective(HYosan entity)throws IllegalArgumentException;

    /**
     * 予算一括補正
     *　  
     * @param    HYosan 予算情報
     */
    public int updateAdd(HYosan entity)throws IllegalArgumentException;
    
    /**
     * Select文を発行する。
     *　  
     * @param    HYosan 予算情報エンティティ。
     */
    public HYosan findHYosan(HYosan entity)throws IllegalArgumentException; 
}
