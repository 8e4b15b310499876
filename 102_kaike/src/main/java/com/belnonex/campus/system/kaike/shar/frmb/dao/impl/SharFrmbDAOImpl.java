/*
 * Runs the SharFrmb recipient statement with the whole request as its parameter, after rejecting a
 * null request.
 */
package com.belnonex.campus.system.kaike.shar.frmb.dao.impl;

import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kaike.shar.frmb.bean.SharFrmbFindRequest;
import com.belnonex.campus.system.kaike.shar.frmb.bean.SharFrmbHaisinsakiResponse;
import com.belnonex.campus.system.kaike.shar.frmb.dao.SharFrmbDAO;

import java.util.List;

/**
 * 振込通知メール配信(SharFrmb)のDAO実装クラスです。
 */
public class SharFrmbDAOImpl extends AbstractMybatisDAO implements SharFrmbDAO {

    /**
     * 伝票（H_DENPYTBL）の会社・証憑単位・伝票日付、最新の支払状態（H_SHRSNTBL）と支払先コードの条件で、
     * 伝票明細（H_DNPMSTBL）の支払先である取引先（H_TRHKSTBL）を支払先コード順に取得します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<SharFrmbHaisinsakiResponse> findHaisinsakiList(SharFrmbFindRequest request)
            throws IllegalArgumentException {
        // A null request fails here before the query.
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The request's firstResult and maxResults are not passed as offset or limit, so the full
        // recipient list is returned.
        return (List<SharFrmbHaisinsakiResponse>) queryForList("SharFrmb.findHaisinsakiList", request);
    }
}
