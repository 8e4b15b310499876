/*
 * Implements HCytni insert, update and two deletes by calling the inherited MyBatis helpers under
 * h_cytnitbl statement ids.
 */
package com.belnonex.campus.domain.gakno.dao.impl;

import com.belnonex.campus.domain.entity.HCytni;
import com.belnonex.campus.domain.gakno.dao.HCytniDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;

/**
 * コマチ短縮コード該当情報のDAO実装クラス
 */
public class HCytniDAOImpl extends AbstractMybatisDAO implements HCytniDAO {
    @Override
    public void insert(HCytni record) {
        insert("h_cytnitbl.insert", record);
    }

    @Override
    public int update(HCytni record) {
        int rows = update("h_cytnitbl.update", record);
        return rows;
    }

    @Override
    public int delete(HCytni record) {
        int rows = delete("h_cytnitbl.delete", record);
        return rows;
    }

    @Override
    public int deleteByCyokkrcd(String cyokkrcd) {
        // Unlike delete, this passes the bare cyokkrcd string, not a record, as the parameter to
        // h_cytnitbl.deleteByCyokkrcd.
        int rows = delete("h_cytnitbl.deleteByCyokkrcd", cyokkrcd);
        return rows;
    }
}
