package com.belnonex.campus.domain.kaike.dao;

import com.belnonex.campus.domain.entity.HShrsn;

/**
 * Insert and deleteCollective only. deleteCollective returns an int.
 */
public interface HShrsnDAO {
    
    /**
     *  HShrsnテーブルに対して、Insert文を発行する。
     *　  
     * @param    HShrsnRecord　支払理由エンティティ。
     */
    public void insert(HShrsn entity);
    
    /**
     *  HShrsnテーブルに対して、Delete文を発行する。
     *　  
     * @param     HShrsnRecord　支払理由エンティティ。
     */
    public int deleteCollective(HShrsn entity);
}
