/*
 * Implements HCyuwk insert, update and two deletes as one-line calls to the inherited MyBatis
 * helpers. Each call passes the record to a statement in h_cyuwktbl.
 */
package com.belnonex.campus.domain.gakno.dao.impl;

import com.belnonex.campus.domain.entity.HCyuwk;
import com.belnonex.campus.domain.gakno.dao.HCyuwkDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;

/**
 * コマチ裏ワザ該当情報のDAO実装クラス
 */
public class HCyuwkDAOImpl extends AbstractMybatisDAO implements HCyuwkDAO {
    @Override
    public void insert(HCyuwk record) {
        insert("h_cyuwktbl.insert", record);
    }

    @Override
    public int update(HCyuwk record) {
        int rows = update("h_cyuwktbl.update", record);
        return rows;
    }

    @Override
    public int delete(HCyuwk record) {
        int rows = delete("h_cyuwktbl.delete", record);
        return rows;
    }

    @Override
    public int deleteByCyokmkcd(HCyuwk record) {
        // This takes the same record type as delete, but the fields it matches come from
        // h_cyuwktbl.deleteByCyokmkcd rather than from delete's statement.
        int rows = delete("h_cyuwktbl.deleteByCyokmkcd", record);
        return rows;
    }
}
