/*
 * Inserts, updates and reads kojintbl person rows, and fetches a kojin id value through a
 * parameterless statement.
 */
package com.belnonex.campus.domain.hojin.dao.impl;

import com.belnonex.campus.domain.entity.Kojin;
import com.belnonex.campus.domain.hojin.dao.KojinDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;

/**
 * 個人テーブル DAOImpl
 *
 */
public class KojinDAOImpl extends AbstractMybatisDAO implements KojinDAO {
    
    /**
     * 個人を登録する。
     *
     * @param kojin
     *            個人
     */
    @Override
    public void insert(final Kojin kojin) {
        insert("kojintbl.insert",kojin);
    }

    @Override
    public int update(final Kojin kojin) {
        int rows = update("kojintbl.update", kojin);
        return rows;
    }

    @Override
    public Kojin findKojin(Integer kojinId) throws IllegalArgumentException {
        Assert.notNull(kojinId, "kojinIdにnullを指定することはできません");
        // The bare Integer id is the statement parameter, and the result is cast to Kojin.
        return (Kojin) queryForObject("kojintbl.findKojin", kojinId);
    }
    
    @Override
    public Integer findKojinId() {
        // Takes no parameter and casts the single value kojintbl.findKojinId returns to Integer.
        return (Integer) queryForObject("kojintbl.findKojinId");
    }
}
