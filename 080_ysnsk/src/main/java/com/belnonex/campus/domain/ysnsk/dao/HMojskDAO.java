package com.belnonex.campus.domain.ysnsk.dao;

import com.belnonex.campus.domain.entity.HMojsk;
import com.belnonex.campus.domain.entity.HMojskKey;

/**
 * 申請項目設定
 *
 */
public interface HMojskDAO {

    /**
     * 申請項目設定を登録する。<br>
     * 
     * @param  mojsk MojskMojsk
     */
    void insert(HMojsk mojsk);

    /**
     * 申請項目設定を更新する<br>
     * 
     * @param  mojsk MojskMojsk
     * @return 更新数
     */
    int update(HMojsk mojsk);

    /**
     * 申請項目設定を削除する<br>
     * 
     * @param  mojsk MojskMojsk
     * @return 更新数
     */
    int delete(HMojsk mojsk);
    
    /**
     * 申請項目設定を取得する。<br>
     * 
     * @param  key Key (not null)
     * @return 申請項目設定
     * @throws IllegalArgumentException keyがnullまたはValueがnullの場合
     */
    HMojsk findByPrimaryKey(HMojskKey key)
        throws IllegalArgumentException;

}
