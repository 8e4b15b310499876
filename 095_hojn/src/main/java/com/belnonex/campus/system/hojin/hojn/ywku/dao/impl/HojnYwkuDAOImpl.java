/*
 * Searches code-table rows for one maintenance screen and counts the rows that have a given code
 * kind and code.
 */
package com.belnonex.campus.system.hojin.hojn.ywku.dao.impl;

import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.hojin.hojn.ywku.bean.HojnYwkuRequest;
import com.belnonex.campus.system.hojin.hojn.ywku.bean.HojnYwkuResponse;
import com.belnonex.campus.system.hojin.hojn.ywku.dao.HojnYwkuDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 業務区分メンテ(HojnYwku)のDAO実装クラスです。業務区分はコードテーブルに保持します。
 */
public class HojnYwkuDAOImpl extends AbstractMybatisDAO implements HojnYwkuDAO {

    /**
     * コード区分の業務区分を、コードは前方一致、名称（漢字）は部分一致で、コード順に取得します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HojnYwkuResponse> findHYkgcdList(HojnYwkuRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return (List<HojnYwkuResponse>) queryForList("HojnYwku.findHYkgcdList", request, request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countCodeCd(String codsbtkn, String codeCd) throws IllegalArgumentException {
        Assert.notNull(codsbtkn, "codsbtknにnullを指定することはできません");
        Assert.notNull(codeCd, "codeCdにnullを指定することはできません");
        // Both arguments are required, so the map always carries both keys.
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("codsbtkn", codsbtkn);
        param.put("codeCd", codeCd);
        // Casting through Number accepts Integer, Long or BigDecimal from the count statement and
        // converts with intValue; a null result would throw NullPointerException.
        return ((Number) queryForObject("HojnYwku.countCodeCd", param)).intValue();
    }
}
