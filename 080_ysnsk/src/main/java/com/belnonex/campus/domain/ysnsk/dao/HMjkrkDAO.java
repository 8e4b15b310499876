package com.belnonex.campus.domain.ysnsk.dao;

import com.belnonex.campus.domain.entity.HMjkrk;

/**
 * 民事代行アカウント情報
 *
 */
public interface HMjkrkDAO {

    /**
     * 全ての項目を登録する。<br>
     * 
     * @param  mjkrk MjkrkMjkrk
     */
    void insert(HMjkrk mjkrk);

    /**
     * 民事代行アカウント情報を更新する<br>
     * 
     * @param  mjkrk MjkrkMjkrk
     * @return 更新数
     */
    int update(HMjkrk mjkrk);

    /**
     * 民事代行アカウント情報を削除する<br>
     * 
     * @param  mjkrk MjkrkMjkrk
     * @return 更新数
     */
    int delete(HMjkrk mjkrk);
    
    /**
     * 民事代行アカウントIdを取得する<br>
     * 
     * @return 民事代行アカウントId
     */
    Long findMjkrkId();

}
