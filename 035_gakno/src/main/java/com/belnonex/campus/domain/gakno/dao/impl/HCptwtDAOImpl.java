/*
 * Implements the single HCptwt insert by passing the record to the inherited MyBatis insert under
 * statement h_cptwttbl.insert.
 */
package com.belnonex.campus.domain.gakno.dao.impl;

import com.belnonex.campus.domain.entity.HCptwt;
import com.belnonex.campus.domain.gakno.dao.HCptwtDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;

/**
 * コマチトータル該当情報DBのデータ操作DAO
 */
public class HCptwtDAOImpl extends AbstractMybatisDAO implements HCptwtDAO {

    @Override
    public void insert(HCptwt record) {
        insert("h_cptwttbl.insert", record);
    }
}
