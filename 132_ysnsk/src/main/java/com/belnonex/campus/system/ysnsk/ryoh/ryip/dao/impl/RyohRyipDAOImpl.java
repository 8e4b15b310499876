/*
 * Binds the RyohRyip count and list queries to mapped statements through the shared list DAO. The
 * defaults hook fills tdkssnkn and sinssykn whenever the request leaves them null.
 */
package com.belnonex.campus.system.ysnsk.ryoh.ryip.dao.impl;

import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.system.ysnsk.bupn.knip.dao.impl.AbstractYsnskListDAO;
import com.belnonex.campus.system.ysnsk.ryoh.ryip.bean.RyohRyipRequest;
import com.belnonex.campus.system.ysnsk.ryoh.ryip.bean.RyohRyipResponse;
import com.belnonex.campus.system.ysnsk.ryoh.ryip.dao.RyohRyipDAO;

import java.util.List;

/**
 * 旅費申請一覧表出力DAO実装クラス。
 */
public class RyohRyipDAOImpl extends AbstractYsnskListDAO<RyohRyipRequest, RyohRyipResponse> implements RyohRyipDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countRyohRyipList(RyohRyipRequest request) throws IllegalArgumentException {
        // Statement ids are in the RyohRyip namespace and must match the mapped statement names.
        return countList("RyohRyip.countRyohRyipList", request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<RyohRyipResponse> findRyohRyipList(RyohRyipRequest request) throws IllegalArgumentException {
        return findList("RyohRyip.findRyohRyipList", request);
    }

    /**
     * 届出精算区分と申請種別の既定値を設定します。
     */
    @Override
    protected void setDefaults(RyohRyipRequest request) {
        if (request.getTdkssnkn() == null) {
            request.setTdkssnkn(KubunYsnsk.TODOKEDESEISAN_TODOKEDE.getValue());
        }
        if (request.getSinssykn() == null) {
            request.setSinssykn(KubunYsnsk.SINSESYUBETSU_RYOHISINSEI.getValue());
        }
    }
}
