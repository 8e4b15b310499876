/*
 * Inserts NSgnkh entities by passing each one to the inherited MyBatis insert helper under the
 * n_sgnkhtbl.insert statement id.
 */
package com.belnonex.campus.domain.gakno.dao.impl;

import com.belnonex.campus.domain.entity.NSgnkh;
import com.belnonex.campus.domain.gakno.dao.NSgnkhDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;

/**
 * n_sgnkhtbl の DAO 実装クラスです。
 */
public class NSgnkhDAOImpl extends AbstractMybatisDAO implements NSgnkhDAO {

    @Override
    public void insert(NSgnkh sgnkh) throws IllegalArgumentException {

         insert("n_sgnkhtbl.insert", sgnkh);
    }
}
