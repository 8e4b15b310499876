/*
 * Declares a single insert that takes an HDnprk entity and returns nothing.
 */
package com.belnonex.campus.domain.kaike.dao;

import com.belnonex.campus.domain.entity.HDnprk;

public interface HDnprkDAO {
    /**
     *  HDnprkテーブルに対して、Insert文を発行する。
     *　  
     * @param    HDnprk　配賦明細抽出エンティティ。
     */
    public void insertHDnprk(HDnprk entity);
}
