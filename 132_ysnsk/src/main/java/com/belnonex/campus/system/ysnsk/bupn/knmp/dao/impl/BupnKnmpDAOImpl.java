/*
 * Tells the shared list DAO base class which MyBatis statements count and fetch the
 * purchase-request detail list, and prepares request values those statements read. setDefaults
 * fills a missing application type with the purchase-request type and puts the three
 * department-level codes into the request's kubun map under the key "bsylvlkn".
 */
package com.belnonex.campus.system.ysnsk.bupn.knmp.dao.impl;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.system.ysnsk.bupn.knip.dao.impl.AbstractYsnskListDAO;
import com.belnonex.campus.system.ysnsk.bupn.knmp.bean.BupnKnmpRequest;
import com.belnonex.campus.system.ysnsk.bupn.knmp.bean.BupnKnmpResponse;
import com.belnonex.campus.system.ysnsk.bupn.knmp.dao.BupnKnmpDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 購入伺い明細書出力DAO実装クラス。
 */
public class BupnKnmpDAOImpl extends AbstractYsnskListDAO<BupnKnmpRequest, BupnKnmpResponse> implements BupnKnmpDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countBupnKnmpList(BupnKnmpRequest request) throws IllegalArgumentException {
        // The statement id must match the BupnKnmp namespace and statement name in the mapper, or
        // the query cannot be found.
        return countList("BupnKnmp.countBupnKnmpList", request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<BupnKnmpResponse> findBupnKnmpList(BupnKnmpRequest request) throws IllegalArgumentException {
        return findList("BupnKnmp.findBupnKnmpList", request);
    }

    /**
     * 申請種別の既定値と、文で使う区分値（部署レベル）を設定します。
     */
    @Override
    protected void setDefaults(BupnKnmpRequest request) {
        // Only a null type is replaced; a type the caller already set is kept, even if it is not
        // the purchase-request type.
        if (request.getSinssykn() == null) {
            request.setSinssykn(KubunYsnsk.SINSESYUBETSU_KOUNYUUKAGAI.getValue());
        }
        // The keys campus, tatemn and kyosit are the names the statement uses to read each level
        // code.
        Map<String, String> bsylvlkn = new HashMap<String, String>();
        bsylvlkn.put("campus", KubunHojin.BSYLVLKN_CAMPUS.getValue());
        bsylvlkn.put("tatemn", KubunHojin.BSYLVLKN_TATEMN.getValue());
        bsylvlkn.put("kyosit", KubunHojin.BSYLVLKN_KYOSIT.getValue());
        // Replaces any existing "bsylvlkn" entry; getKubun must return a non-null map.
        request.getKubun().put("bsylvlkn", bsylvlkn);
    }
}
