package com.belnonex.campus.system.hojin.hojn.kint.dao;

import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.entity.HKinyu;

/**
 * 保健事業個人記録票・金融機関の更新用DAOインターフェースです。
 */
public interface HojnKintDAO {

    /**
     * 金融機関テーブルの更新を行います。
     * 
     * @param  hKinyu 更新情報
     * @return 更新件数
     */
    int updateHKinyutbl(HKinyu hKinyu);

    /**
     * コードテーブルの削除を行います。
     * 
     * @param  code   削除情報
     * @return 削除件数
     */
    int deleteCodeTbl(Code code);
}
