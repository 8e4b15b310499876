/*
 * Binds the RyohRymp count and list queries to mapped statements through the shared list DAO. The
 * defaults hook derives sinssykn from tdkssnkn and ysfindkn when the caller left it null.
 */
package com.belnonex.campus.system.ysnsk.ryoh.rymp.dao.impl;

import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.system.ysnsk.bupn.knip.dao.impl.AbstractYsnskListDAO;
import com.belnonex.campus.system.ysnsk.ryoh.rymp.bean.RyohRympRequest;
import com.belnonex.campus.system.ysnsk.ryoh.rymp.bean.RyohRympResponse;
import com.belnonex.campus.system.ysnsk.ryoh.rymp.dao.RyohRympDAO;

import java.util.List;

/**
 * 旅費明細書出力DAO実装クラス。
 */
public class RyohRympDAOImpl extends AbstractYsnskListDAO<RyohRympRequest, RyohRympResponse> implements RyohRympDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countRyohRympList(RyohRympRequest request) throws IllegalArgumentException {
        return countList("RyohRymp.countRyohRympList", request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<RyohRympResponse> findRyohRympList(RyohRympRequest request) throws IllegalArgumentException {
        return findList("RyohRymp.findRyohRympList", request);
    }

    /**
     * 申請種別の既定値を設定します。
     */
    @Override
    protected void setDefaults(RyohRympRequest request) {
        if (request.getSinssykn() == null) {
            // SINSESYUBETSU_RYOHISEISAN is chosen if either condition matches. Example: tdkssnkn
            // null with ysfindkn equal to YSNFINDKN_RYOHISEISAN gives SINSESYUBETSU_RYOHISEISAN,
            // while both null give SINSESYUBETSU_RYOHISINSEI. Unlike RyohRyipDAOImpl, tdkssnkn
            // itself is never defaulted here.
            if (KubunYsnsk.TODOKEDESEISAN_SEISAN.valueEquals(request.getTdkssnkn())
                    || KubunYsnsk.YSNFINDKN_RYOHISEISAN.valueEquals(request.getYsfindkn())) {
                request.setSinssykn(KubunYsnsk.SINSESYUBETSU_RYOHISEISAN.getValue());
            } else {
                request.setSinssykn(KubunYsnsk.SINSESYUBETSU_RYOHISINSEI.getValue());
            }
        }
    }
}
