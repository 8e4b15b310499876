/*
 * Searches one list through a single MyBatis statement, passing the request both as the query
 * parameter and as the second argument, and casting the untyped result.
 */
package com.belnonex.campus.system.hojin.hojn.ukmu.dao.impl;

import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.hojin.hojn.ukmu.bean.HojnUkmuRequest;
import com.belnonex.campus.system.hojin.hojn.ukmu.bean.HojnUkmuResponse;
import com.belnonex.campus.system.hojin.hojn.ukmu.dao.HojnUkmuDAO;

import java.util.List;

/**
 * 任意項目管理(HojnUkmu)のDAO実装クラスです。
 */
public class HojnUkmuDAOImpl extends AbstractMybatisDAO implements HojnUkmuDAO {

    /**
     * 会社・科目コード（前方一致）・名称（部分一致）で、検索件数の範囲内で会社・科目コード順に取得します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HojnUkmuResponse> findSearchList(final HojnUkmuRequest request) throws IllegalArgumentException {
        // A null request is rejected here, before any statement runs.
        Assert.notNull(request, "requestにnullを指定することはできません");
        return (List<HojnUkmuResponse>) queryForList("HojnUkmu.findSearchList", request, request);
    }
}
