package com.belnonex.campus.domain.kaike.dao;

import com.belnonex.campus.domain.entity.HUkmty;

import java.util.List;

/**
 * delete and deleteHUkmty share one parameter type. Only findHUkmtyList declares the unchecked
 * IllegalArgumentException, and it returns a list.
 */
public interface HUkmtyDAO {
    
    /**
     *  HUkmtyテーブルに対して、Insert文を発行する。
     *　  
     * @param    HUkmty　売掛；入金調整エンティティ。
     */
    public void insert(HUkmty entity);
    
    /**
     *  HUkmtyテーブルに対して、Delete文を発行する。
     *　  
     * @param    HUkmty　売掛；入金調整エンティティ。
     */
    public int delete(HUkmty entity);
    
    /**
     *  HUkmtyテーブルに対して、Delete文を発行する。
     *　  
     * @param    HUkmty　売掛；入金調整エンティティ。
     */
    public int deleteHUkmty(HUkmty entity);

    /**
     *  HUkmtyテーブルに対して、Select文を発行する。
     *　  
     * @param    HUkmty　売掛；入金調整エンティティ。
     */
    public List<HUkmty> findHUkmtyList(HUkmty entity) throws IllegalArgumentException;

}
