package com.belnonex.campus.system.hojin.hojn.kinu.dao;

import com.belnonex.campus.domain.entity.HKinyu;

import java.util.List;

/**
 * 保健事業個人記録票・金融機関の金融機関種別コード情報Daoインターフェースです。
 */
public interface HojnKinuDAO {

    /**
     * 金融機関コード取得処理
     * 
     * @param hkinyutbl 保健事業個人記録票・金融機関
     * @return 保健事業個人記録票・金融機関リスト
     */
    List<HKinyu> findHKinyutblList(HKinyu hkinyutbl);
}
