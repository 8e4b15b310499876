/*
 * Counts and lists place rows through MyBatis mapped statements for the place-list print. Both
 * queries take the same request. Before each query, the three place-level codes (campus, building,
 * room) are stored in the request's kubun map under bsylvlkn, so the mapped SQL can refer to them
 * by key.
 */
package com.belnonex.campus.system.hojin.hojn.bsyp.dao.impl;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.hojin.hojn.bsyp.bean.HojnBsypRequest;
import com.belnonex.campus.system.hojin.hojn.bsyp.bean.HojnBsypResponse;
import com.belnonex.campus.system.hojin.hojn.bsyp.dao.HojnBsypDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 設置場所一覧表出力DAO実装クラス。
 */
public class HojnBsypDAOImpl extends AbstractMybatisDAO implements HojnBsypDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countKzmgBsypList(HojnBsypRequest hojnBsypRequest) throws IllegalArgumentException {
        // The null check comes first because setBsylvlkn would otherwise fail on
        // request.getKubun().
        Assert.notNull(hojnBsypRequest, "hojnBsypRequestにnullを指定することはできません");
        // This uses the same setup as findKzmgBsypList, so the count and the list see identical
        // parameters.
        setBsylvlkn(hojnBsypRequest);
        return (Integer) queryForObject("HojnBsyp.countKzmgBsypList", hojnBsypRequest);
    }

    /**
     * 教室を、キャンパス・建物の略称とともに、キャンパス・建物・教室コード順に取得します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HojnBsypResponse> findKzmgBsypList(HojnBsypRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        setBsylvlkn(request);
        // The request is both the statement parameter and the third argument of queryForList; the
        // count query passes only the parameter.
        return (List<HojnBsypResponse>) queryForList("HojnBsyp.findKzmgBsypList", request, request);
    }

    /** 部署レベル区分の値を文のパラメータに設定します。 */
    private void setBsylvlkn(HojnBsypRequest request) {
        // A fresh map is built on each call, and put replaces any earlier bsylvlkn entry, so
        // running the count and then the list on one request is harmless.
        Map<String, String> bsylvlkn = new HashMap<String, String>();
        bsylvlkn.put("campus", KubunHojin.BSYLVLKN_CAMPUS.getValue());
        bsylvlkn.put("tatemn", KubunHojin.BSYLVLKN_TATEMN.getValue());
        bsylvlkn.put("kyosit", KubunHojin.BSYLVLKN_KYOSIT.getValue());
        // getKubun must not return null here.
        request.getKubun().put("bsylvlkn", bsylvlkn);
    }
}
