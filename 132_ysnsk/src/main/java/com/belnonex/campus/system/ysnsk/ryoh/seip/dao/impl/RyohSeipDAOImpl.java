/*
 * Runs the count and list statements for the electronic settlement printout through the base list
 * DAO, naming statements in the RyohSeip namespace. setDefaults fills the notification/settlement
 * division and the application type when the caller left them null, so a request that omits them
 * is given the settlement and travel-expense-settlement values.
 */
package com.belnonex.campus.system.ysnsk.ryoh.seip.dao.impl;

import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.system.ysnsk.bupn.knip.dao.impl.AbstractYsnskListDAO;
import com.belnonex.campus.system.ysnsk.ryoh.seip.bean.RyohSeipRequest;
import com.belnonex.campus.system.ysnsk.ryoh.seip.bean.RyohSeipResponse;
import com.belnonex.campus.system.ysnsk.ryoh.seip.dao.RyohSeipDAO;

import java.util.List;

/**
 * 電子精算書出力DAO実装クラス。
 */
public class RyohSeipDAOImpl extends AbstractYsnskListDAO<RyohSeipRequest, RyohSeipResponse> implements RyohSeipDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countRyohSeipList(RyohSeipRequest request) throws IllegalArgumentException {
        return countList("RyohSeip.countRyohSeipList", request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<RyohSeipResponse> findRyohSeipList(RyohSeipRequest request) throws IllegalArgumentException {
        return findList("RyohSeip.findRyohSeipList", request);
    }

    /**
     * 届出精算区分と申請種別の既定値を設定します。
     */
    @Override
    protected void setDefaults(RyohSeipRequest request) {
        // Only null is replaced; a value the caller set, even one for another division or type, is
        // kept as it is.
        if (request.getTdkssnkn() == null) {
            request.setTdkssnkn(KubunYsnsk.TODOKEDESEISAN_SEISAN.getValue());
        }
        if (request.getSinssykn() == null) {
            request.setSinssykn(KubunYsnsk.SINSESYUBETSU_RYOHISEISAN.getValue());
        }
    }
}
