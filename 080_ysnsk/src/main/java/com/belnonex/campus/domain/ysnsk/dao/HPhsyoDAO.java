package com.belnonex.campus.domain.ysnsk.dao;

import com.belnonex.campus.domain.entity.HPhsyo;

/**
 * 承認者管理マスタ
 *
 */
public interface HPhsyoDAO {

    /**
     * 承認者管理マスタを登録する。<br>
     * 
     * @param  phsyo PhsyoPhsyo
     */
    void insert(HPhsyo phsyo);

    /**
     * 承認者管理マスタ情報を情報を削除する<br>
     * 
     * @param  phsyo PhsyoPhsyo
     * @return 更新数
     */
    int delete(HPhsyo phsyo);

    /**
     * 承認経路IDを元に承認者管理マスタ情報を削除する。<br>
     * 
     * @param  routeCd 承認経路ID (not null)
     * @throws IllegalArgumentException routeCdがnullの場合
     * @return 更新数
     */
    int deleteByRouteCd(String routeCd)
        throws IllegalArgumentException;

}
