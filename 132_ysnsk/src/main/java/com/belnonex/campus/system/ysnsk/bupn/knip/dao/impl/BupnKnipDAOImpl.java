package com.belnonex.campus.system.ysnsk.bupn.knip.dao.impl;

import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.ysnsk.bupn.knip.bean.BupnKnipRequest;
import com.belnonex.campus.system.ysnsk.bupn.knip.bean.BupnKnipResponse;
import com.belnonex.campus.system.ysnsk.bupn.knip.dao.BupnKnipDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 物品購入伺い一覧表出力DAO実装クラス。
 */
public class BupnKnipDAOImpl extends AbstractMybatisDAO implements BupnKnipDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countBupnKnipList(BupnKnipRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        setParameter(request);
        return (Integer) queryForObject("BupnKnip.countBupnKnipList", request);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<BupnKnipResponse> findBupnKnipList(BupnKnipRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        setParameter(request);
        if (request.getFirstResult() != null && request.getMaxResults() != null) {
            return (List<BupnKnipResponse>) queryForList("BupnKnip.findBupnKnipList", request,
                    request.getFirstResult(), request.getMaxResults());
        }
        return (List<BupnKnipResponse>) queryForList("BupnKnip.findBupnKnipList", request);
    }

    /**
     * 申請種別と、文で使う区分値（フェーズ）を設定します。
     */
    private void setParameter(BupnKnipRequest request) {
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
