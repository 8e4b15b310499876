/*
 * Implements the single HCyrrk insert by passing the record to the inherited MyBatis insert under
 * h_cyrrktbl.insert.
 */
package com.belnonex.campus.domain.gakno.dao.impl;

import com.belnonex.campus.domain.entity.HCyrrk;
import com.belnonex.campus.domain.gakno.dao.HCyrrkDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;

/**
 * コマチ付替え履歴該当情報のDAO実装クラス
 */
public class HCyrrkDAOImpl extends AbstractMybatisDAO implements HCyrrkDAO {
    @Override
    public void insert(HCyrrk record) {
        insert("h_cyrrktbl.insert", record);
    }
}
