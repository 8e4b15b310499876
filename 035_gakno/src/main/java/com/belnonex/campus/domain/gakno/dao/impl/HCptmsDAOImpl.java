/*
 * Implements the HCptms operations as one-line calls to the inherited MyBatis helpers. Each call
 * names a statement in the h_cptmstbl namespace and passes the record as its parameter.
 */
package com.belnonex.campus.domain.gakno.dao.impl;

import com.belnonex.campus.domain.entity.HCptms;
import com.belnonex.campus.domain.gakno.dao.HCptmsDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;

/**
 * コマチ振替該当情報のDAO実装クラス
 */
public class HCptmsDAOImpl extends AbstractMybatisDAO implements HCptmsDAO {
    @Override
    public void insert(HCptms record) {
        insert("h_cptmstbl.insert", record);
    }

    @Override
    public int update(HCptms record) {
        int rows = update("h_cptmstbl.update", record);
        return rows;
    }

    @Override
    public int deleteByUpdatenoRowid(HCptms record) {
        // This uses a different mapped statement from delete, so the record fields it matches on
        // are set by h_cptmstbl.deleteByUpdatenoRowid.
        int rows = delete("h_cptmstbl.deleteByUpdatenoRowid", record);
        return rows;
    }

    @Override
    public int delete(HCptms record) {
        int rows = delete("h_cptmstbl.delete", record);
        return rows;
    }
}
