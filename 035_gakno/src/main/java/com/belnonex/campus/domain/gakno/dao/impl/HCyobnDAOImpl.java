/*
 * Implements the single HCyobn insert by passing the entity to the inherited MyBatis insert under
 * statement h_cyobntbl.insert.
 */
package com.belnonex.campus.domain.gakno.dao.impl;

import com.belnonex.campus.domain.entity.HCyobn;
import com.belnonex.campus.domain.gakno.dao.HCyobnDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;

/**
 * コマチお買物更新テーブル該当情報のDAO実装クラス
 */
public class HCyobnDAOImpl extends AbstractMybatisDAO implements HCyobnDAO {

    @Override
    public void insert(HCyobn hcyobn) {
        insert("h_cyobntbl.insert", hcyobn);

    }
}
