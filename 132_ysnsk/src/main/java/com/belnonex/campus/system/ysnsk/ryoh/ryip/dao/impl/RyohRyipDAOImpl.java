package com.belnonex.campus.system.ysnsk.ryoh.ryip.dao.impl;

import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.ysnsk.ryoh.ryip.bean.RyohRyipRequest;
import com.belnonex.campus.system.ysnsk.ryoh.ryip.bean.RyohRyipResponse;
import com.belnonex.campus.system.ysnsk.ryoh.ryip.dao.RyohRyipDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 旅費申請一覧表出力DAO実装クラス。
 */
public class RyohRyipDAOImpl extends AbstractMybatisDAO implements RyohRyipDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countRyohRyipList(RyohRyipRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        setParameter(request);
        return (Integer) queryForObject("RyohRyip.countRyohRyipList", request);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<RyohRyipResponse> findRyohRyipList(RyohRyipRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        setParameter(request);
        if (request.getFirstResult() != null && request.getMaxResults() != null) {
            return (List<RyohRyipResponse>) queryForList("RyohRyip.findRyohRyipList", request,
                    request.getFirstResult(), request.getMaxResults());
        }
        return (List<RyohRyipResponse>) queryForList("RyohRyip.findRyohRyipList", request);
    }

    /**
     * 申請種別と、文で使う区分値（フェーズ）を設定します。
     */
    private void setParameter(RyohRyipRequest request) {
        if (request.getTdkssnkn() == null) {
            request.setTdkssnkn(KubunYsnsk.TODOKEDESEISAN_TODOKEDE.getValue());
        }
        if (request.getSinssykn() == null) {
            request.setSinssykn(KubunYsnsk.SINSESYUBETSU_RYOHISINSEI.getValue());
        }
        Map<String, String> phase = new HashMap<String, String>();
        phase.put("save", KubunYsnsk.PHASE_SAVE.getValue());
        phase.put("sinsei", KubunYsnsk.PHASE_SINSEI.getValue());
        phase.put("kyakka", KubunYsnsk.PHASE_KYAKKA.getValue());
        phase.put("kessai", KubunYsnsk.PHASE_KESSAI.getValue());
        request.getKubun().put("phase", phase);
    }
}
