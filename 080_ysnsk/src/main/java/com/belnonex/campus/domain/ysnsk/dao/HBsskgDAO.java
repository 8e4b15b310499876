package com.belnonex.campus.domain.ysnsk.dao;

import com.belnonex.campus.domain.entity.HBsskg;
import com.belnonex.campus.domain.entity.HBsskgKey;

/**
 * 発注・検収請求支出マスタ
 *
 */
public interface HBsskgDAO {

    /**
     * 全ての項目を登録する。<br>
     * 
     * @param  bsskg BsskgBsskg
     */
    void insert(HBsskg bsskg);

    /**
     * 発注・検収請求支出マスタ情報を情報を更新する<br>
     * 
     * @param  bsskg BsskgBsskg
     * @return 更新数
     */
    int update(HBsskg bsskg);

    /**
     * 発注・検収請求支出マスタ情報を情報を削除する<br>
     * 
     * @param  bsskg BsskgBsskg
     * @return 更新数
     */
    int delete(HBsskg bsskg);
    
    /**
     * Keyを元に発注・検収請求支出マスタ情報を取得する。<br>
     * 
     * @param  bsskgKey 発注・検収請求支出マスタ (not null)
     * @return 発注・検収請求支出マスタ情報
     * @throws IllegalArgumentException bsskgKeyがnullまたはValueがnullの場合
     */
    HBsskg findByPrimaryKey(HBsskgKey bsskgKey)
        throws IllegalArgumentException;

}
