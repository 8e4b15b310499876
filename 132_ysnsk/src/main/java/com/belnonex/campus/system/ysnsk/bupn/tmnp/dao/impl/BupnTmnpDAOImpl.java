package com.belnonex.campus.system.ysnsk.bupn.tmnp.dao.impl;

import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.ysnsk.bupn.tmnp.bean.BupnTmnpRequest;
import com.belnonex.campus.system.ysnsk.bupn.tmnp.bean.BupnTmnpResponse;
import com.belnonex.campus.system.ysnsk.bupn.tmnp.dao.BupnTmnpDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 注文書出力DAO実装クラス。
 */
public class BupnTmnpDAOImpl extends AbstractMybatisDAO implements BupnTmnpDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countBupnTmnpList(BupnTmnpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        setParameter(request);
        return (Integer) queryForObject("BupnTmnp.countBupnTmnpList", request);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<BupnTmnpResponse> findBupnTmnpList(BupnTmnpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        setParameter(request);
        if (request.getFirstResult() != null && request.getMaxResults() != null) {
            return (List<BupnTmnpResponse>) queryForList("BupnTmnp.findBupnTmnpList", request,
                    request.getFirstResult(), request.getMaxResults());
        }
        return (List<BupnTmnpResponse>) queryForList("BupnTmnp.findBupnTmnpList", request);
    }

    /**
     * 申請種別と、文で使う区分値（フェーズ）を設定します。
     */
    private void setParameter(BupnTmnpRequest request) {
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
