package com.belnonex.campus.domain.gakno.dao;

import com.belnonex.campus.domain.entity.HCptwt;

/**
 * コマチトータル該当情報DB操作
 */
public interface HCptwtDAO {

    /**
     * インサート処理<br>
     * 該当情報DB操作
     *
     * @param record 該当情報項目
     */
    void insert(HCptwt record);

}
