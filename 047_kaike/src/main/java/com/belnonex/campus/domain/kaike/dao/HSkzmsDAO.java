/*
 * Declares insert and deleteHSkzms for HSkzms entities; only the delete returns an int, and
 * neither declares any exception.
 */
package com.belnonex.campus.domain.kaike.dao;

import com.belnonex.campus.domain.entity.HSkzms;

public interface HSkzmsDAO {
    
    /**
     *  HSkzmsテーブルに対して、Insert文を発行する。
     *　  
     * @param    世代集計明細（元明細）エンティティ。
     */
    public void insert(HSkzms entity);

    
    /**
     *  HSkzmsテーブルに対して、delete文を発行する。
     *　  
     * @param    世代集計明細（元明細）エンティティ。
     */
    public int deleteHSkzms(HSkzms entity);
}
