package com.belnonex.campus.domain.ysnsk.dao;

import com.belnonex.campus.domain.entity.HKinfo;

/**
 * 金融機関預金情報
 *
 */
public interface HKinfoDAO {

    /**
     * 全ての項目を登録する。<br>
     * 
     * @param  kinfo KinfoKinfo
     */
    void insert(HKinfo kinfo);

    /**
     * 金融機関預金情報を情報を更新する<br>
     * 
     * @param  kinfo KinfoKinfo
     * @return 更新数
     */
    int update(HKinfo kinfo);

}
