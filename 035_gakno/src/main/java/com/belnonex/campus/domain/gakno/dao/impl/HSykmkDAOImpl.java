/*
 * Implements the HSykmk insert. Unlike the void inserts here, it returns the inherited insert
 * helper's result, passed through Integer.valueOf, as an int.
 */
package com.belnonex.campus.domain.gakno.dao.impl;

import com.belnonex.campus.domain.entity.HSykmk;
import com.belnonex.campus.domain.gakno.dao.HSykmkDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;

/**
 * 作業開始・終了情報のDAO実装クラス
 */
public class HSykmkDAOImpl extends AbstractMybatisDAO implements HSykmkDAO {
    @Override
    public int insert(HSykmk hsykmk) {
        return Integer.valueOf(insert("h_sykmktbl.insert", hsykmk));
    }
}
