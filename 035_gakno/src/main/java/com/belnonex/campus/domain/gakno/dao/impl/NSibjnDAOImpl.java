/*
 * Inserts NSibjn entities by passing each one to the inherited MyBatis insert helper under the
 * n_sibjntbl.insert statement id.
 */
package com.belnonex.campus.domain.gakno.dao.impl;

import com.belnonex.campus.domain.entity.NSibjn;
import com.belnonex.campus.domain.gakno.dao.NSibjnDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;

/**
 * n_sibjntbl の DAO 実装クラスです。
 */
public class NSibjnDAOImpl extends AbstractMybatisDAO implements NSibjnDAO {

    @Override
    public void insert(NSibjn sibjn) throws IllegalArgumentException {

         insert("n_sibjntbl.insert", sibjn);
    }
}
