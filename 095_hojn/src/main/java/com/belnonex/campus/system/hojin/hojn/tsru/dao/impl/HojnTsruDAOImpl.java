/*
 * Two read-only MyBatis lookups share one request type; each checks the request for null, runs a
 * named mapped statement and casts the untyped result list to its response type.
 */
package com.belnonex.campus.system.hojin.hojn.tsru.dao.impl;

import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.hojin.hojn.tsru.bean.HojnTsruFindRequest;
import com.belnonex.campus.system.hojin.hojn.tsru.bean.HojnTsruHFrtsrResponse;
import com.belnonex.campus.system.hojin.hojn.tsru.bean.HojnTsruResponse;
import com.belnonex.campus.system.hojin.hojn.tsru.dao.HojnTsruDAO;

import java.util.List;

/**
 * 振込手数料（H_FRTSRTBL）のDAO実装クラスです。
 */
public class HojnTsruDAOImpl extends AbstractMybatisDAO implements HojnTsruDAO {

    /**
     * 振込手数料の登録された金融機関・本支店・振込方法の組み合わせを、本支店名称とともに取得します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HojnTsruResponse> findHFrtsrList(HojnTsruFindRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The request is passed again as the second argument, which the fee lookup below does not
        // do.
        return (List<HojnTsruResponse>) queryForList("HojnTsru.findHFrtsrList", request, request);
    }

    /**
     * 金融機関・本支店・振込方法の振込手数料を、振込種別・支払金額順に取得します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HojnTsruHFrtsrResponse> findHFrtsr(HojnTsruFindRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The generic cast is unchecked at runtime, so a mismatched result type in the mapping
        // shows up only when elements are read.
        return (List<HojnTsruHFrtsrResponse>) queryForList("HojnTsru.findHFrtsr", request);
    }
}
