package com.belnonex.campus.system.ysnsk.ryoh.rymp.dao.impl;

import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.ysnsk.ryoh.rymp.bean.RyohRympRequest;
import com.belnonex.campus.system.ysnsk.ryoh.rymp.bean.RyohRympResponse;
import com.belnonex.campus.system.ysnsk.ryoh.rymp.dao.RyohRympDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 旅費明細書出力DAO実装クラス。
 */
public class RyohRympDAOImpl extends AbstractMybatisDAO implements RyohRympDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countRyohRympList(RyohRympRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        setParameter(request);
        return (Integer) queryForObject("RyohRymp.countRyohRympList", request);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<RyohRympResponse> findRyohRympList(RyohRympRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        setParameter(request);
        if (request.getFirstResult() != null && request.getMaxResults() != null) {
            return (List<RyohRympResponse>) queryForList("RyohRymp.findRyohRympList", request,
                    request.getFirstResult(), request.getMaxResults());
        }
        return (List<RyohRympResponse>) queryForList("RyohRymp.findRyohRympList", request);
    }

    /**
     * 申請種別と、文で使う区分値（フェーズ）を設定します。
     */
    private void setParameter(RyohRympRequest request) {
        if (request.getSinssykn() == null) {
            if (KubunYsnsk.TODOKEDESEISAN_SEISAN.valueEquals(request.getTdkssnkn())
                    || KubunYsnsk.YSNFINDKN_RYOHISEISAN.valueEquals(request.getYsfindkn())) {
                request.setSinssykn(KubunYsnsk.SINSESYUBETSU_RYOHISEISAN.getValue());
            } else {
                request.setSinssykn(KubunYsnsk.SINSESYUBETSU_RYOHISINSEI.getValue());
            }
        }
        Map<String, String> phase = new HashMap<String, String>();
        phase.put("save", KubunYsnsk.PHASE_SAVE.getValue());
        phase.put("sinsei", KubunYsnsk.PHASE_SINSEI.getValue());
        phase.put("kyakka", KubunYsnsk.PHASE_KYAKKA.getValue());
        phase.put("kessai", KubunYsnsk.PHASE_KESSAI.getValue());
        request.getKubun().put("phase", phase);
    }
}
