/*
 * Implements the single HGhrms insert by passing the entity to the inherited MyBatis insert under
 * h_ghrmstbl.insert.
 */
package com.belnonex.campus.domain.gakno.dao.impl;

import com.belnonex.campus.domain.entity.HGhrms;
import com.belnonex.campus.domain.gakno.dao.HGhrmsDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;

/**
 * 該当情報(業務系)のDAO実装クラス
 */
public class HGhrmsDAOImpl extends AbstractMybatisDAO implements HGhrmsDAO {

    @Override
    public void insert(HGhrms hghrms) {
        insert("h_ghrmstbl.insert", hghrms);
    }
}
