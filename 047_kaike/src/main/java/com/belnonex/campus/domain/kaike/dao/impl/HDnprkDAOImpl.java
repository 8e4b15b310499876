/*
 * Adds HDnprk history rows by passing the entity to the h_dnprktbl.insertHDnprk statement. It
 * offers no update, delete or query.
 */
package com.belnonex.campus.domain.kaike.dao.impl;

import com.belnonex.campus.domain.entity.HDnprk;
import com.belnonex.campus.domain.kaike.dao.HDnprkDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;

public class HDnprkDAOImpl extends AbstractMybatisDAO implements HDnprkDAO{

    /**
     * 伝票履歴の新規インサートします。<br>
     * 伝票履歴テーブルの項目のみ指定して、インサートします。
     *
     */
    @Override
    public void insertHDnprk(HDnprk hDnprk) {
        insert("h_dnprktbl.insertHDnprk", hDnprk);
    }
}
