/*
 * Copies the edited teiin and rsnoflg values from a list of RisyTyusnMergeResponse rows onto the
 * matching Kougi entities and saves them together. Each Kougi key combines the request's risyunen
 * and semekikn with the row's kougicd, so every row is read as belonging to the request's year and
 * term.
 */
package com.belnonex.campus.system.kyomu.risy.tyku.app.impl;

import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.jyugy.dao.KougiDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyomu.risy.common.bean.RisyTyusnMergeResponse;
import com.belnonex.campus.system.kyomu.risy.common.bean.RisyTyusnRequest;
import com.belnonex.campus.system.kyomu.risy.tyku.app.RisyTykuAppService;

import java.util.ArrayList;
import java.util.List;

/**
 * 抽選講義修正のアプリケーションサービス実装です。<br>
 * 一覧で変更された講義の定員と履修フラグを講義に保存します。
 */
public class RisyTykuAppServiceImpl implements RisyTykuAppService {

    /** 講義のDAO */
    private KougiDAO kougiDAO;

    /**
     * @see RisyTykuAppService#updateTyusnKougiInfoList(RisyTyusnRequest, List)
     */
    public void updateTyusnKougiInfoList(RisyTyusnRequest request, List<RisyTyusnMergeResponse> tykresultList)
            throws IllegalArgumentException, StaleObjectStateException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(tykresultList, "tykresultListにnullを指定することはできません");
        // Entities are collected first and written by a single updateEntities call after the loop.
        // An empty tykresultList gives an empty batch.
        List<Kougi> kougiList = new ArrayList<Kougi>();
        for (RisyTyusnMergeResponse response : tykresultList) {
            Kougi kougi = getKougiDAO().findByPrimaryKey(
                    new KougiPK(request.getRisyunen(), request.getSemekikn(), response.getKougicd()));
            // Only these two fields are overwritten. Every other Kougi column keeps the value just
            // loaded by key.
            kougi.setTeiin(response.getTeiin());
            kougi.setRsnoflg(response.getRsnoflg());
            kougiList.add(kougi);
        }
        // This method declares StaleObjectStateException, so callers of this batch save must be
        // ready for it.
        getKougiDAO().updateEntities(kougiList);
    }

    public KougiDAO getKougiDAO() {
        return kougiDAO;
    }

    @DAO
    public void setKougiDAO(KougiDAO kougiDAO) {
        this.kougiDAO = kougiDAO;
    }
}
