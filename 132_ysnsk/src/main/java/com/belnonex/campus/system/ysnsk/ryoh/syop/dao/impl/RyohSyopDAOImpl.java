package com.belnonex.campus.system.ysnsk.ryoh.syop.dao.impl;

import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.ysnsk.ryoh.syop.bean.RyohSyopRequest;
import com.belnonex.campus.system.ysnsk.ryoh.syop.bean.RyohSyopResponse;
import com.belnonex.campus.system.ysnsk.ryoh.syop.dao.RyohSyopDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 証票添付用紙出力DAO実装クラス。
 */
public class RyohSyopDAOImpl extends AbstractMybatisDAO implements RyohSyopDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countRyohSyopList(RyohSyopRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        setParameter(request);
        return (Integer) queryForObject("RyohSyop.countRyohSyopList", request);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<RyohSyopResponse> findRyohSyopList(RyohSyopRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        setParameter(request);
        if (request.getFirstResult() != null && request.getMaxResults() != null) {
            return (List<RyohSyopResponse>) queryForList("RyohSyop.findRyohSyopList", request,
                    request.getFirstResult(), request.getMaxResults());
        }
        return (List<RyohSyopResponse>) queryForList("RyohSyop.findRyohSyopList", request);
    }

    /**
     * 申請種別と、文で使う区分値（フェーズ）を設定します。
     */
    private void setParameter(RyohSyopRequest request) {
        if (request.getTdkssnkn() == null) {
            request.setTdkssnkn(KubunYsnsk.TODOKEDESEISAN_SEISAN.getValue());
        }
        if (request.getSinssykn() == null) {
            request.setSinssykn(KubunYsnsk.SINSESYUBETSU_RYOHISEISAN.getValue());
        }
        Map<String, String> phase = new HashMap<String, String>();
        phase.put("save", KubunYsnsk.PHASE_SAVE.getValue());
        phase.put("sinsei", KubunYsnsk.PHASE_SINSEI.getValue());
        phase.put("kyakka", KubunYsnsk.PHASE_KYAKKA.getValue());
        phase.put("kessai", KubunYsnsk.PHASE_KESSAI.getValue());
        request.getKubun().put("phase", phase);
    }
}
