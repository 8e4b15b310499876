/*
 * Implements the HCptkg operations by passing the entity unchanged to the inherited MyBatis
 * helpers, under statement ids in the h_cptkgtbl namespace.
 */
package com.belnonex.campus.domain.gakno.dao.impl;

import com.belnonex.campus.domain.entity.HCptkg;
import com.belnonex.campus.domain.gakno.dao.HCptkgDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;

/**
 * コマチタンキ該当情報のデータ操作DAO実装クラス
 */
public class HCptkgDAOImpl extends AbstractMybatisDAO implements HCptkgDAO {

    @Override
    public void insert(HCptkg hcptkg) {
        insert("h_cptkgtbl.insert", hcptkg);
    }

    @Override
    public int update(HCptkg hcptkg) {
        // The row count from the mapped update is passed through as is, so zero means no row
        // changed.
        int rows = update("h_cptkgtbl.update", hcptkg);
        return rows;
    }

    @Override
    public int delete(HCptkg hcptkg) {
        int rows = delete("h_cptkgtbl.delete", hcptkg);
        return rows;
    }
}
