package com.belnonex.campus.domain.kaike.dao;

import com.belnonex.campus.domain.entity.HDenpy;

/**
 * findHDenpyCount and updateShrdpIdAllMod return Integer rather than int, so unboxing a null
 * result would throw NullPointerException. findDenpyId takes no argument.
 */
public interface HDenpyDAO {
    
    /**
     *  HDenpyテーブルに対して、Insert文を発行する。
     *　  
     * @param    HDenpy 伝票エンティティ。
     */
    public void insert(HDenpy entity);
    
    /**
     *  HDenpyテーブルに対して、Update文を発行する。
     *　  
     * @param   HDenpy 伝票エンティティ。
     */
    public int update(HDenpy entity);
    
    /**
     *  HDenpyテーブルに対して、UpdateSelective文を発行する。
     *　  
     * @param   HDenpy 伝票エンティティ。
     */
    public int updateSelective(HDenpy entity);
    
    /**
     *  HDenpyテーブルに対して、Delete文を発行する。
     *　  
     * @param   HDenpy 伝票エンティティ。
     */
    public int delete(HDenpy entity);
    
    /**
     *  伝票IDを取得する。
     *　  
     * @return   伝票ＩＤを返却する。
     */
    public Long findDenpyId();

    /**
     * 仕訳データ件数取得処理
     *　  
     * @return   仕訳データ件数を返却する。
     */
    public Integer findHDenpyCount(String knrBmn,String denpyDtMn);
    
    /**
     * 消込対象仕訳データの取消配賦
     *　  
     * @param   HDenpy 伝票エンティティ。
     */
    public Integer updateShrdpIdAllMod(HDenpy entity);
}
