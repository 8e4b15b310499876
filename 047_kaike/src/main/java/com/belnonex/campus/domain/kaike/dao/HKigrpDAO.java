package com.belnonex.campus.domain.kaike.dao;

import com.belnonex.campus.domain.entity.HKigrp;

/**
 * Only deleteHKigrp declares IllegalArgumentException, which is unchecked. delete and deleteHKigrp
 * share one parameter type.
 */
public interface HKigrpDAO {
    
    /**
     *  HKigrpテーブルに対して、Insert文を発行する。
     *　  
     * @param    HKigrp　期グループエンティティ。
     */
    public void insert(HKigrp entity);
    
    /**
     *  HKigrpテーブルに対して、Update文を発行する。
     *　  
     * @param    HKigrp　期グループエンティティ。
     */
    public int update(HKigrp entity);
    
    /**
     *  HKigrpテーブルに対して、Delete文を発行する。
     *　  
     * @param    HKigrp　期グループエンティティ。
     */
    public int delete(HKigrp entity);
    
    /**
     *  HKigrpテーブルに対して、Delete文を発行する。
     *　  
     * @param    HKigrp　期グループエンティティ。
     */
    public int deleteHKigrp(HKigrp entity) throws IllegalArgumentException;
}
