/*
 * Implements the single HGkzsy insert by passing the entity to the inherited MyBatis insert under
 * h_gkzsytbl.insert.
 */
package com.belnonex.campus.domain.gakno.dao.impl;

import com.belnonex.campus.domain.entity.HGkzsy;
import com.belnonex.campus.domain.gakno.dao.HGkzsyDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;

/**
 * 拡張子別用途情報該当情報のDAO実装クラス
 */
public class HGkzsyDAOImpl extends AbstractMybatisDAO implements HGkzsyDAO {

    @Override
    public void insert(HGkzsy hgkzsy) {
        insert("h_gkzsytbl.insert", hgkzsy);
    }
}
