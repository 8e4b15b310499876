/*
 * Tells the shared list DAO base class which MyBatis statements count and fetch the
 * purchase-request list, and gives the request a default application type before it is queried.
 */
package com.belnonex.campus.system.ysnsk.bupn.knyp.dao.impl;

import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.system.ysnsk.bupn.knip.dao.impl.AbstractYsnskListDAO;
import com.belnonex.campus.system.ysnsk.bupn.knyp.bean.BupnKnypRequest;
import com.belnonex.campus.system.ysnsk.bupn.knyp.bean.BupnKnypResponse;
import com.belnonex.campus.system.ysnsk.bupn.knyp.dao.BupnKnypDAO;

import java.util.List;

/**
 * 購入伺い書出力DAO実装クラス。
 */
public class BupnKnypDAOImpl extends AbstractYsnskListDAO<BupnKnypRequest, BupnKnypResponse> implements BupnKnypDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countBupnKnypList(BupnKnypRequest request) throws IllegalArgumentException {
        // The statement id must match the BupnKnyp namespace and statement name in the mapper.
        return countList("BupnKnyp.countBupnKnypList", request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<BupnKnypResponse> findBupnKnypList(BupnKnypRequest request) throws IllegalArgumentException {
        return findList("BupnKnyp.findBupnKnypList", request);
    }

    /**
     * 申請種別の既定値を設定します。
     */
    @Override
    protected void setDefaults(BupnKnypRequest request) {
        // Only a null type is replaced. Unlike the detail DAO, no department-level map is added to
        // the request here.
        if (request.getSinssykn() == null) {
            request.setSinssykn(KubunYsnsk.SINSESYUBETSU_KOUNYUUKAGAI.getValue());
        }
    }
}
