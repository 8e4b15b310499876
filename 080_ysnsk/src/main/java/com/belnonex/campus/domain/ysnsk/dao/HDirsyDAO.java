package com.belnonex.campus.domain.ysnsk.dao;

import com.belnonex.campus.domain.entity.HDirsy;

/**
 * 直送書
 *
 */
public interface HDirsyDAO {

    /**
     * 全ての項目を登録する。<br>
     * 
     * @param  dirsy DirsyDirsy
     */
    void insert(HDirsy dirsy);

    /**
     * 直送書情報を情報を更新する<br>
     * 
     * @param  dirsy DirsyDirsy
     * @return 更新数
     */
    int update(HDirsy dirsy);

    /**
     * 直送書情報を情報を削除する<br>
     * 
     * @param  dirsy DirsyDirsy
     * @return 更新数
     */
    int delete(HDirsy dirsy);
    
    /**
     * Keyを元に直送書情報を取得する。<br>
     * 
     * @param  sinseiid 申請ID (not null)
     * @return 直送書情報
     * @throws IllegalArgumentException sinseiidがnullまたはValueがnullの場合
     */
    HDirsy findByPrimaryKey(Integer sinseiid)
        throws IllegalArgumentException;

}
