package com.belnonex.campus.domain.ysnsk.dao;

import com.belnonex.campus.domain.entity.HMkykg;
import com.belnonex.campus.domain.entity.HMkykgKey;

import java.util.List;

/**
 * 校費目毎の校費項目
 *
 */
public interface HMkykgDAO {

    /**
     * 校費目毎の校費項目を登録する。<br>
     * 
     * @param  mkykg MkykgMkykg
     */
    void insert(HMkykg mkykg);

    /**
     * 校費目毎の校費項目情報を更新する<br>
     * 
     * @param  mkykg MkykgMkykg
     * @return 更新数
     */
    int update(HMkykg mkykg);

    /**
     * 校費目毎の校費項目情報を削除する<br>
     * 
     * @param  mkykg MkykgMkykg
     * @return 更新数
     */
    int delete(HMkykg mkykg);
    
    /**
     * 校費目毎の校費項目のリストを取得する。<br>
     * 
     * @param  key Key (not null)
     * @return 校費目毎の校費項目List
     */
    List<HMkykg> findList(HMkykgKey key);

    /**
     * 校費目毎の校費項目を削除する。<br>
     * 
     * @param  Mkykgkey MkykgKey
     * @throws IllegalArgumentException Mkykgkeyがnullの場合
     * @return 更新数
     */
    int deleteByHMkykgKey(HMkykgKey Mkykgkey)
        throws IllegalArgumentException;
    
}
