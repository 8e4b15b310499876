/*
 * Implements HCykmk insert, update and delete by calling the inherited MyBatis helpers with
 * statement ids in h_cykmktbl and the record as the parameter.
 */
package com.belnonex.campus.domain.gakno.dao.impl;

import com.belnonex.campus.domain.entity.HCykmk;
import com.belnonex.campus.domain.gakno.dao.HCykmkDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;

/**
 * コマチ該当情報のDAO実装クラス
 */
public class HCykmkDAOImpl extends AbstractMybatisDAO implements HCykmkDAO {
    @Override
    public void insert(HCykmk record) {
        insert("h_cykmktbl.insert", record);
    }

    @Override
    public int update(HCykmk record) {
        int rows = update("h_cykmktbl.update", record);
        return rows;
    }

    @Override
    public int delete(HCykmk record) {
        // Returns the affected-row count unchanged, so callers can detect zero when nothing was
        // removed.
        int rows = delete("h_cykmktbl.delete", record);
        return rows;
    }
}
