package com.belnonex.campus.system.ysnsk.bupn.knmp.dao.impl;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.ysnsk.bupn.knmp.bean.BupnKnmpRequest;
import com.belnonex.campus.system.ysnsk.bupn.knmp.bean.BupnKnmpResponse;
import com.belnonex.campus.system.ysnsk.bupn.knmp.dao.BupnKnmpDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 購入伺い明細書出力DAO実装クラス。
 */
public class BupnKnmpDAOImpl extends AbstractMybatisDAO implements BupnKnmpDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countBupnKnmpList(BupnKnmpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        setParameter(request);
        return (Integer) queryForObject("BupnKnmp.countBupnKnmpList", request);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<BupnKnmpResponse> findBupnKnmpList(BupnKnmpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        setParameter(request);
        if (request.getFirstResult() != null && request.getMaxResults() != null) {
            return (List<BupnKnmpResponse>) queryForList("BupnKnmp.findBupnKnmpList", request,
                    request.getFirstResult(), request.getMaxResults());
        }
        return (List<BupnKnmpResponse>) queryForList("BupnKnmp.findBupnKnmpList", request);
    }

    /**
     * 申請種別と、文で使う区分値（フェーズ、部署レベル）を設定します。
     */
    private void setParameter(BupnKnmpRequest request) {
        if (request.getSinssykn() == null) {
            request.setSinssykn(KubunYsnsk.SINSESYUBETSU_KOUNYUUKAGAI.getValue());
        }
        Map<String, String> phase = new HashMap<String, String>();
        phase.put("save", KubunYsnsk.PHASE_SAVE.getValue());
        phase.put("sinsei", KubunYsnsk.PHASE_SINSEI.getValue());
        phase.put("kyakka", KubunYsnsk.PHASE_KYAKKA.getValue());
        phase.put("kessai", KubunYsnsk.PHASE_KESSAI.getValue());
        request.getKubun().put("phase", phase);
        Map<String, String> bsylvlkn = new HashMap<String, String>();
        bsylvlkn.put("campus", KubunHojin.BSYLVLKN_CAMPUS.getValue());
        bsylvlkn.put("tatemn", KubunHojin.BSYLVLKN_TATEMN.getValue());
        bsylvlkn.put("kyosit", KubunHojin.BSYLVLKN_KYOSIT.getValue());
        request.getKubun().put("bsylvlkn", bsylvlkn);
    }
}
