/*
 * Counts and lists purchase inquiry rows through the BupnKnip MyBatis statements. The base class
 * fills in the default application type and the phase values before each query.
 */
package com.belnonex.campus.system.ysnsk.bupn.knip.dao.impl;

import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.system.ysnsk.bupn.knip.bean.BupnKnipRequest;
import com.belnonex.campus.system.ysnsk.bupn.knip.bean.BupnKnipResponse;
import com.belnonex.campus.system.ysnsk.bupn.knip.dao.BupnKnipDAO;

import java.util.List;

/**
 * 物品購入伺い一覧表出力DAO実装クラス。
 */
public class BupnKnipDAOImpl extends AbstractYsnskListDAO<BupnKnipRequest, BupnKnipResponse> implements BupnKnipDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countBupnKnipList(BupnKnipRequest request) throws IllegalArgumentException {
        // The base class sets the defaults and the phase values before running the count
        // statement.
        return countList("BupnKnip.countBupnKnipList", request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<BupnKnipResponse> findBupnKnipList(BupnKnipRequest request) throws IllegalArgumentException {
        // Reads either one page or all rows, depending on whether both paging values are set.
        return findList("BupnKnip.findBupnKnipList", request);
    }

    /**
     * 申請種別の既定値を設定します。
     */
    @Override
    protected void setDefaults(BupnKnipRequest request) {
        // Only a null application type gets the default; a value the caller set, even an empty
        // string, is kept.
        if (request.getSinssykn() == null) {
            request.setSinssykn(KubunYsnsk.SINSESYUBETSU_KOUNYUUKAGAI.getValue());
        }
    }
}
