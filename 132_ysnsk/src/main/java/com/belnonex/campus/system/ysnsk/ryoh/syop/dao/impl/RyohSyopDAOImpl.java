/*
 * Runs the count and list statements for the voucher attachment sheet through the base list DAO,
 * naming statements in the RyohSyop namespace. setDefaults fills the notification/settlement
 * division and the application type when left null, giving the settlement and
 * travel-expense-settlement values.
 */
package com.belnonex.campus.system.ysnsk.ryoh.syop.dao.impl;

import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.system.ysnsk.bupn.knip.dao.impl.AbstractYsnskListDAO;
import com.belnonex.campus.system.ysnsk.ryoh.syop.bean.RyohSyopRequest;
import com.belnonex.campus.system.ysnsk.ryoh.syop.bean.RyohSyopResponse;
import com.belnonex.campus.system.ysnsk.ryoh.syop.dao.RyohSyopDAO;

import java.util.List;

/**
 * 証票添付用紙出力DAO実装クラス。
 */
public class RyohSyopDAOImpl extends AbstractYsnskListDAO<RyohSyopRequest, RyohSyopResponse> implements RyohSyopDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countRyohSyopList(RyohSyopRequest request) throws IllegalArgumentException {
        return countList("RyohSyop.countRyohSyopList", request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<RyohSyopResponse> findRyohSyopList(RyohSyopRequest request) throws IllegalArgumentException {
        return findList("RyohSyop.findRyohSyopList", request);
    }

    /**
     * 届出精算区分と申請種別の既定値を設定します。
     */
    @Override
    protected void setDefaults(RyohSyopRequest request) {
        // Only null is replaced; a value the caller set, even one for another division or type, is
        // kept.
        if (request.getTdkssnkn() == null) {
            request.setTdkssnkn(KubunYsnsk.TODOKEDESEISAN_SEISAN.getValue());
        }
        if (request.getSinssykn() == null) {
            request.setSinssykn(KubunYsnsk.SINSESYUBETSU_RYOHISEISAN.getValue());
        }
    }
}
