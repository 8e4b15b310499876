package com.belnonex.campus.domain.ysnsk.dao;

import com.belnonex.campus.domain.entity.HMysns;
import com.belnonex.campus.domain.entity.HMysnsKey;

/**
 * 校費項目予算
 *
 */
public interface HMysnsDAO {

    /**
     * 校費項目予算を登録する。<br>
     * 
     * @param  mysns MysnsMysns
     */
    void insert(HMysns mysns);

    /**
     * 校費項目予算情報を更新する<br>
     * 
     * @param  mysns MysnsMysns
     * @return 更新数
     */
    int update(HMysns mysns);

    /**
     * 校費項目予算情報を削除する<br>
     * 
     * @param  mysns MysnsMysns
     * @return 更新数
     */
    int delete(HMysns mysns);
    
    /**
     * Keyを元に校費項目予算情報を取得する。<br>
     * 
     * @param  key Key (not null)
     * @return 校費項目予算情報
     * @throws IllegalArgumentException Keyがnullの場合
     */
    HMysns findByPrimaryKey(HMysnsKey key)
        throws IllegalArgumentException;

    /**
     * 最大確定予算IDを取得する。<br>
     * 
     * @param  key Key (not null)
     * @return 校費項目予算情報
     * @throws IllegalArgumentException Keyがnullの場合
     */
    HMysns findKakuyosanNo(HMysnsKey key)
        throws IllegalArgumentException;
    
}
