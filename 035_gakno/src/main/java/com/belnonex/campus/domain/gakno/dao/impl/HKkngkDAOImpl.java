/*
 * Implements HKkngk insert, update and delete by passing the record to the inherited MyBatis
 * helpers under h_kkngktbl statement ids.
 */
package com.belnonex.campus.domain.gakno.dao.impl;

import com.belnonex.campus.domain.entity.HKkngk;
import com.belnonex.campus.domain.gakno.dao.HKkngkDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;

/**
 * 該当情報履歴テーブルのDAO実装
 */
public class HKkngkDAOImpl extends AbstractMybatisDAO implements HKkngkDAO {

    @Override
    public void insert(HKkngk record) {
        insert("h_kkngktbl.insert", record);
    }

    @Override
    public int update(HKkngk record) {
        int rows = update("h_kkngktbl.update", record);
        return rows;
    }

    @Override
    public int delete(HKkngk record) {
        // Returns the row count from h_kkngktbl.delete unchanged, so zero means nothing was
        // removed.
        int rows = delete("h_kkngktbl.delete", record);
        return rows;
    }
}
