package com.belnonex.campus.domain.kaike.dao;

import com.belnonex.campus.domain.entity.HSptms;

/**
 * deleteHSptms takes two Strings, kaikeBmn then ki. Swapping them compiles silently.
 */
public interface HSptmsDAO {
    /**
     *  HSptmsテーブルに対して、Insert文を発行する。
     *　  
     * @param    HSptms 作業品目工程明細エンティティ。
     */
    public void insert(HSptms entity);
    
    /**
     *  HSptmsテーブルに対して、Update文を発行する。
     *　  
     * @param    HSptms 作業品目工程明細エンティティ。
     */
    public int update(HSptms entity);
    
    /**
     *  HSptmsテーブルに対して、Delete文を発行する。
     *　  
     * @param    HSptms 作業品目工程明細エンティティ。
     */
    public int delete(HSptms entity);

    /**
     *  HSptmsテーブルに対して、Delete文を発行する。
     *　  
     * @param    String 会計部門
     * @param    String 期
     */
    public int deleteHSptms(String kaikeBmn, String ki);
}
