/*
 * Searches payee-ledger slip details with the SharShmp list and count statements. Both take the
 * same criteria object and reject null before the query runs.
 */
package com.belnonex.campus.system.kaike.shar.shmp.dao.impl;

import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kaike.shar.shmp.bean.SharShmpRequest;
import com.belnonex.campus.system.kaike.shar.shmp.bean.SharShmpResponse;
import com.belnonex.campus.system.kaike.shar.shmp.dao.SharShmpDAO;

import java.util.List;

/**
 * 支払先台帳の伝票明細を検索するデータアクセスオブジェクトの実装クラスです。<br>
 * ステートメントは名前空間「SharShmp」に定義されている。
 */
public class SharShmpDAOImpl extends AbstractMybatisDAO implements SharShmpDAO {

    @Override
    public List<SharShmpResponse> findSharShmpList(SharShmpRequest sharShmpCriteria) throws IllegalArgumentException {
        Assert.notNull(sharShmpCriteria, "sharShmpCriteriaにnullを指定することはできません");
        // The criteria are passed twice, as the statement parameter and as the third queryForList
        // argument; the count below takes them once.
        return queryForList("SharShmp.findSharShmpList", sharShmpCriteria, sharShmpCriteria);
    }

    @Override
    public Integer countSharShmpList(SharShmpRequest sharShmpCriteria) throws IllegalArgumentException {
        Assert.notNull(sharShmpCriteria, "sharShmpCriteriaにnullを指定することはできません");
        return (Integer) queryForObject("SharShmp.countSharShmpList", sharShmpCriteria);
    }
}
