package com.belnonex.campus.domain.ysnsk.dao;

import com.belnonex.campus.domain.entity.HPhjyo;

/**
 * 承認状況
 *
 */
public interface HPhjyoDAO {

    /**
     * 承認状況を登録する。<br>
     * 
     * @param  phjyo PhjyoPhjyo
     */
    void insert(HPhjyo phjyo);

    /**
     * 承認状況情報を情報を更新する<br>
     * 
     * @param  phjyo PhjyoPhjyo
     * @return 更新数
     */
    int update(HPhjyo phjyo);

    /**
     * 承認状況情報を情報を削除する<br>
     * 
     * @param  phjyo PhjyoPhjyo
     * @return 更新数
     */
    int delete(HPhjyo phjyo);

    /**
     * 承認経路コードを元に承認状況情報を削除する。<br>
     * 
     * @param  routeCd 承認経路コード (not null)
     * @return 更新数
     * @throws IllegalArgumentException routeCdがnullの場合
     */
    int deleteByRouteCd(String routeCd)
        throws IllegalArgumentException;

}
