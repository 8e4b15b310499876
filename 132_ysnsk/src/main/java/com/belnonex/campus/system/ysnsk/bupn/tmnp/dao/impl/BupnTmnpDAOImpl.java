/*
 * Binds the BupnTmnp count and list queries to named mapped statements through the shared
 * AbstractYsnskListDAO base class. It also overrides the defaults hook, so a request without an
 * application type (sinssykn) is given SINSESYUBETSU_KOUNYUUKAGAI.
 */
package com.belnonex.campus.system.ysnsk.bupn.tmnp.dao.impl;

import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.system.ysnsk.bupn.knip.dao.impl.AbstractYsnskListDAO;
import com.belnonex.campus.system.ysnsk.bupn.tmnp.bean.BupnTmnpRequest;
import com.belnonex.campus.system.ysnsk.bupn.tmnp.bean.BupnTmnpResponse;
import com.belnonex.campus.system.ysnsk.bupn.tmnp.dao.BupnTmnpDAO;

import java.util.List;

/**
 * 注文書出力DAO実装クラス。
 */
public class BupnTmnpDAOImpl extends AbstractYsnskListDAO<BupnTmnpRequest, BupnTmnpResponse> implements BupnTmnpDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countBupnTmnpList(BupnTmnpRequest request) throws IllegalArgumentException {
        // The statement id must match the mapped statement name exactly, so renaming either side
        // breaks the query at run time rather than at compile time.
        return countList("BupnTmnp.countBupnTmnpList", request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<BupnTmnpResponse> findBupnTmnpList(BupnTmnpRequest request) throws IllegalArgumentException {
        return findList("BupnTmnp.findBupnTmnpList", request);
    }

    /**
     * 申請種別の既定値を設定します。
     */
    @Override
    protected void setDefaults(BupnTmnpRequest request) {
        // Only null is replaced, so a caller that sets any other application type keeps it.
        if (request.getSinssykn() == null) {
            request.setSinssykn(KubunYsnsk.SINSESYUBETSU_KOUNYUUKAGAI.getValue());
        }
    }
}
