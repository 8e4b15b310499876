/*
 * Implements HHkrrk insert and an id lookup through inherited MyBatis helpers on h_hkrrktbl
 * statements.
 */
package com.belnonex.campus.domain.gakno.dao.impl;

import com.belnonex.campus.domain.entity.HHkrrk;
import com.belnonex.campus.domain.gakno.dao.HHkrrkDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;

/**
 * 該当情報履歴テーブルのDAO実装クラス
 */
public class HHkrrkDAOImpl extends AbstractMybatisDAO implements HHkrrkDAO {

    @Override
    public void insert(HHkrrk hhkrrk) {
        insert("h_hkrrktbl.insert", hhkrrk);
    }

    @Override
    public Long findHkrrkId() {
        // Runs the query with no parameter and casts its result to Long.
        return (Long) queryForObject("h_hkrrktbl.findHkrrkId");
    }
}
