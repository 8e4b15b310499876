/*
 * Implements HSyrrk insert and an id lookup through inherited MyBatis helpers on h_syrrktbl
 * statements.
 */
package com.belnonex.campus.domain.gakno.dao.impl;

import com.belnonex.campus.domain.entity.HSyrrk;
import com.belnonex.campus.domain.gakno.dao.HSyrrkDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;

/**
 * 作業履歴テーブルのDAO実装クラス
 */
public class HSyrrkDAOImpl extends AbstractMybatisDAO implements HSyrrkDAO {

    @Override
    public void insert(HSyrrk hsyrrk) {
        insert("h_syrrktbl.insert", hsyrrk);
    }

    @Override
    public Long findSyrrkId() {
        // Runs the query with no parameter and casts its result to Long.
        return (Long) queryForObject("h_syrrktbl.findSyrrkId");
    }
}
