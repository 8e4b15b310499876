package com.belnonex.campus.domain.ysnsk.dao;

import com.belnonex.campus.domain.entity.HNitto;
import com.belnonex.campus.domain.entity.HNittoKey;

import java.util.List;

/**
 * 日当情報
 *
 */
public interface HNittoDAO {

    /**
     * 全ての項目を登録する。<br>
     * 
     * @param  nitto NittoNitto
     */
    void insert(HNitto nitto);

    /**
     * 日当情報を情報を更新する<br>
     * 
     * @param  nitto NittoNitto
     * @return 更新数
     */
    int update(HNitto nitto);

    /**
     * 日当情報を情報を削除する<br>
     * 
     * @param  nitto NittoNitto
     * @return 更新数
     */
    int delete(HNitto nitto);
    
    /**
     * 日当情報を取得する。<br>
     * 
     * @param  key Key (not null)
     * @return 日当情報List
     * @throws IllegalArgumentException keyがnullの場合
     */
    List<HNitto> findList(HNittoKey key)
        throws IllegalArgumentException;

    /**
     * 日当情報を削除する。<br>
     * 
     * @param  sinseiIid 申請ID (not null)
     * @throws IllegalArgumentException SinseiIidがnullの場合
     */
    void deleteBySinseiid(Integer sinseiIid)
        throws IllegalArgumentException;
    
}
