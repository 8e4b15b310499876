/*
 * Implements HCyptn insert, update and delete as direct calls to the inherited MyBatis helpers,
 * each naming a statement in h_cyptntbl.
 */
package com.belnonex.campus.domain.gakno.dao.impl;

import com.belnonex.campus.domain.entity.HCyptn;
import com.belnonex.campus.domain.gakno.dao.HCyptnDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;

/**
 * コマチ振替該当情報のデータ操作DAO実装クラス
 */
public class HCyptnDAOImpl extends AbstractMybatisDAO implements HCyptnDAO {
    @Override
    public void insert(HCyptn record) {
        insert("h_cyptntbl.insert", record);
    }

    @Override
    public int update(HCyptn record) {
        // Which columns change is left entirely to h_cyptntbl.update; this method only returns its
        // row count.
        int rows = update("h_cyptntbl.update", record);
        return rows;
    }

    @Override
    public int delete(HCyptn record) {
        int rows = delete("h_cyptntbl.delete", record);
        return rows;
    }
}
