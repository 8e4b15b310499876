package com.belnonex.campus.system.ysnsk.ryoh.seip.dao.impl;

import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.ysnsk.ryoh.seip.bean.RyohSeipRequest;
import com.belnonex.campus.system.ysnsk.ryoh.seip.bean.RyohSeipResponse;
import com.belnonex.campus.system.ysnsk.ryoh.seip.dao.RyohSeipDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 電子精算書出力DAO実装クラス。
 */
public class RyohSeipDAOImpl extends AbstractMybatisDAO implements RyohSeipDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countRyohSeipList(RyohSeipRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        setParameter(request);
        return (Integer) queryForObject("RyohSeip.countRyohSeipList", request);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<RyohSeipResponse> findRyohSeipList(RyohSeipRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        setParameter(request);
        if (request.getFirstResult() != null && request.getMaxResults() != null) {
            return (List<RyohSeipResponse>) queryForList("RyohSeip.findRyohSeipList", request,
                    request.getFirstResult(), request.getMaxResults());
        }
        return (List<RyohSeipResponse>) queryForList("RyohSeip.findRyohSeipList", request);
    }

    /**
     * 申請種別と、文で使う区分値（フェーズ）を設定します。
     */
    private void setParameter(RyohSeipRequest request) {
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
