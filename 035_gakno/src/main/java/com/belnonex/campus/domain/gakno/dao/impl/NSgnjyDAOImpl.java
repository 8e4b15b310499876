/*
 * Runs three mapped statements in the n_sgnjytbl namespace through the inherited MyBatis helpers:
 * one reads a single value, one inserts an entity and one updates it.
 */
package com.belnonex.campus.domain.gakno.dao.impl;

import com.belnonex.campus.domain.entity.NSgnjy;
import com.belnonex.campus.domain.gakno.dao.NSgnjyDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;

/**
 * n_sgnjytbl の DAO 実装クラスです。
 */
public class NSgnjyDAOImpl extends AbstractMybatisDAO implements NSgnjyDAO {

    @Override
    public Integer findSiganId() {

        Object result = (Object) queryForObject("n_sgnjytbl.findSiganId");

        // A null query result casts to a null Integer.
        return (Integer) result;
    }

    @Override
    public void insert(NSgnjy sgnjy) throws IllegalArgumentException {

         insert("n_sgnjytbl.insert", sgnjy);
    }

    @Override
    public int updateSelective(NSgnjy sgnjy) throws IllegalArgumentException {
        return update("n_sgnjytbl.updateSelective", sgnjy);
    }
}
