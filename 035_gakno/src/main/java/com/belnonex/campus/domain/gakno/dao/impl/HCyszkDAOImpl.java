/*
 * Implements HCyszk insert and two kinds of update through inherited MyBatis helpers on h_cyszktbl
 * statements.
 */
package com.belnonex.campus.domain.gakno.dao.impl;

import com.belnonex.campus.domain.entity.HCyszk;
import com.belnonex.campus.domain.gakno.dao.HCyszkDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;

/**
 * コマチ獲得社員該当情報の社員DB操作のＤＡＯクラス
 */
public class HCyszkDAOImpl extends AbstractMybatisDAO implements HCyszkDAO {
    @Override
    public void insert(HCyszk record) {
        insert("h_cyszktbl.insert", record);
    }

    @Override
    public int update(HCyszk record) {
        int rows = update("h_cyszktbl.update", record);
        return rows;
    }

    @Override
    public int updateSelective(HCyszk record) {
        // This shares the update helper with update but names a different statement, so which
        // columns are written depends on h_cyszktbl.updateSelective.
        int rows = update("h_cyszktbl.updateSelective", record);
        return rows;
    }
}
