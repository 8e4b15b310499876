package com.belnonex.campus.domain.kaike.dao;

import com.belnonex.campus.domain.entity.HDnpms;

/**
 * deleteHDnpms deletes by a bare Long rather than an entity. Every delete and update here returns
 * an int.
 */
public interface HDnpmsDAO {
    
    /**
     *  HDnpmsテーブルに対して、Insert文を発行する。
     *　  
     * @param    HDnpms　配賦明細（元明細）エンティティ。
     */
    public void insert(HDnpms entity);
    
    /**
     *  HDnpmsテーブルに対して、Update文を発行する。
     *　  
     * @param    HDnpms　配賦明細（元明細）エンティティ。
     */
    public int update(HDnpms entity);
    
    /**
     *  HDnpmsテーブルに対して、Delete文を発行する。
     *　  
     * @param    HDnpms　配賦明細（元明細）エンティティ。
     */
    public int delete(HDnpms entity);
    
    /**
     *  HDnpmsテーブルに対して、UpdateSelective文を発行する。
     *　  
     * @param    HDnpms　配賦明細（元明細）エンティティ。
     */
    public int updateSelective(HDnpms entity);
    
    /**
     *  配賦明細情報を削除する
     *　  
     * @param    denpyId　伝票ID
     */
    public int deleteHDnpms(Long denpyId);
}
