/*
 * Implements HKkgms insert, update and delete by calling the inherited MyBatis helpers with the
 * record and statement ids in h_kkgmstbl.
 */
package com.belnonex.campus.domain.gakno.dao.impl;

import com.belnonex.campus.domain.entity.HKkgms;
import com.belnonex.campus.domain.gakno.dao.HKkgmsDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;

/**
 * 該当情報履歴テーブルのDAO実装クラス
 */
public class HKkgmsDAOImpl extends AbstractMybatisDAO implements HKkgmsDAO {

    @Override
    public void insert(HKkgms record) {
        insert("h_kkgmstbl.insert", record);
    }

    @Override
    public int update(HKkgms record) {
        // Returns the mapped update's row count as is, so zero tells the caller no row was
        // changed.
        int rows = update("h_kkgmstbl.update", record);
        return rows;
    }

    @Override
    public int delete(HKkgms record) {
        int rows = delete("h_kkgmstbl.delete", record);
        return rows;
    }
}
