package com.belnonex.campus.system.ysnsk.bupn.htyu.dao.impl;

import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHBupinListRequest;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.ysnsk.bupn.htyu.bean.BupnHtyuResponse;
import com.belnonex.campus.system.ysnsk.bupn.htyu.dao.BupnHtyuDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 部品発注 DAO実装クラス。
 */
public class BupnHtyuDAOImpl extends AbstractMybatisDAO implements BupnHtyuDAO {

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<BupnHtyuResponse> findHachuList(final FindHBupinListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        setPhaseParameter(request);
        if (request.getFirstResult() != null && request.getMaxResults() != null) {
            return (List<BupnHtyuResponse>) queryForList("BupnHtyu.findHachuList", request,
                    request.getFirstResult(), request.getMaxResults());
        }
        return (List<BupnHtyuResponse>) queryForList("BupnHtyu.findHachuList", request);
    }

    /**
     * 文で使うフェーズの区分値を設定します。
     *
     * @param request 検索条件
     */
    private void setPhaseParameter(FindHBupinListRequest request) {
        Map<String, String> phase = new HashMap<String, String>();
        phase.put("save", KubunYsnsk.PHASE_SAVE.getValue());
        phase.put("sinsei", KubunYsnsk.PHASE_SINSEI.getValue());
        phase.put("kyakka", KubunYsnsk.PHASE_KYAKKA.getValue());
        phase.put("kessai", KubunYsnsk.PHASE_KESSAI.getValue());
        request.getKubun().put("phase", phase);
    }
}
