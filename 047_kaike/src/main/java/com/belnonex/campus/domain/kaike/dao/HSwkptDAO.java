package com.belnonex.campus.domain.kaike.dao;

import com.belnonex.campus.domain.entity.HSwkpt;

/**
 * findHSwkpt takes two Strings, bmnId then saxkchnCd. Swapped arguments compile, and it returns a
 * single entity.
 */
public interface HSwkptDAO {
    
    /**
     *  HSwkptテーブルに対して、Insert文を発行する。
     *　  
     * @param    HSwkpt　作業品目エンティティ。
     */
    public void insert(HSwkpt entity);
    
    /**
     *  HSwkptテーブルに対して、Update文を発行する。
     *　  
     * @param    HSwkpt　作業品目エンティティ。
     */
    public int update(HSwkpt entity);
    
    /**
     *  HSwkptテーブルに対して、Delete文を発行する。
     *　  
     * @param   HSwkpt　作業品目エンティティ。
     */
    public int delete(HSwkpt entity);
    
    
    /**
     *  HSwkptテーブルに対して、Select文を発行する。
     *　  
     * @param    String 部門ID
     * @param    String 作品コード
     */
    public HSwkpt findHSwkpt(String bmnId,String saxkchnCd);

}
