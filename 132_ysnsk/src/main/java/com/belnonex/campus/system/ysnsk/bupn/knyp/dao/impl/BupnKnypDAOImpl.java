package com.belnonex.campus.system.ysnsk.bupn.knyp.dao.impl;

import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.ysnsk.bupn.knyp.bean.BupnKnypRequest;
import com.belnonex.campus.system.ysnsk.bupn.knyp.bean.BupnKnypResponse;
import com.belnonex.campus.system.ysnsk.bupn.knyp.dao.BupnKnypDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 購入伺い書出力DAO実装クラス。
 */
public class BupnKnypDAOImpl extends AbstractMybatisDAO implements BupnKnypDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countBupnKnypList(BupnKnypRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        setParameter(request);
        return (Integer) queryForObject("BupnKnyp.countBupnKnypList", request);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<BupnKnypResponse> findBupnKnypList(BupnKnypRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        setParameter(request);
        if (request.getFirstResult() != null && request.getMaxResults() != null) {
            return (List<BupnKnypResponse>) queryForList("BupnKnyp.findBupnKnypList", request,
                    request.getFirstResult(), request.getMaxResults());
        }
        return (List<BupnKnypResponse>) queryForList("BupnKnyp.findBupnKnypList", request);
    }

    /**
     * 申請種別と、文で使う区分値（フェーズ）を設定します。
     */
    private void setParameter(BupnKnypRequest request) {
        if (request.getSinssykn() == null) {
            request.setSinssykn(KubunYsnsk.SINSESYUBETSU_KOUNYUUKAGAI.getValue());
        }
        Map<String, String> phase = new HashMap<String, String>();
        phase.put("save", KubunYsnsk.PHASE_SAVE.getValue());
        phase.put("sinsei", KubunYsnsk.PHASE_SINSEI.getValue());
        phase.put("kyakka", KubunYsnsk.PHASE_KYAKKA.getValue());
        phase.put("kessai", KubunYsnsk.PHASE_KESSAI.getValue());
        request.getKubun().put("phase", phase);
    }
}
