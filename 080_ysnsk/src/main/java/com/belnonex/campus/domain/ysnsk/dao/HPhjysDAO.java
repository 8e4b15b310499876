package com.belnonex.campus.domain.ysnsk.dao;

import com.belnonex.campus.domain.entity.HPhjys;
import com.belnonex.campus.domain.entity.HPhjysKey;

import java.util.List;

/**
 * 承認状況連携
 *
 */
public interface HPhjysDAO {

    /**
     * 承認状況連携を登録する。<br>
     * 
     * @param  phjys PhjysPhjys
     */
    void insert(HPhjys phjys);

    /**
     * 承認状況連携情報を情報を更新する<br>
     * 
     * @param  phjys PhjysPhjys
     * @return 更新数
     */
    int update(HPhjys phjys);

    /**
     * 承認状況連携情報を情報を削除する<br>
     * 
     * @param  phjys PhjysPhjys
     * @return 更新数
     */
    int delete(HPhjys phjys);

    /**
     * 承認状況連携を削除する<br>
     * 
     * @param  routeCd 承認経路ID (not null)
     * @throws IllegalArgumentException routeCdがnullの場合
     * @return 更新数
     */
    int deleteByRouteCd(String routeCd)
        throws IllegalArgumentException;

    /**
     * Keyを元に承認状況連携情報を取得する。<br>
     * 
     * @param  phjysKey PhjysKey (not null)
     * @return 承認状況連携List
     * @throws IllegalArgumentException Keyがnullの場合
     */
    List<HPhjys> findList(HPhjysKey phjysKey)
        throws IllegalArgumentException;

}
