/*
 * Fetches the parts order list. After a null check it adds the shared phase values to the request
 * and runs the mapped statement BupnHtyu.findHachuList, using the request as both parameter and
 * range source.
 */
package com.belnonex.campus.system.ysnsk.bupn.htyu.dao.impl;

import com.belnonex.campus.domain.ysnsk.common.bean.FindHBupinListRequest;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.ysnsk.bupn.htyu.bean.BupnHtyuResponse;
import com.belnonex.campus.system.ysnsk.bupn.htyu.dao.BupnHtyuDAO;
import com.belnonex.campus.system.ysnsk.bupn.knip.dao.impl.AbstractYsnskListDAO;

import java.util.List;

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
        // This class extends AbstractMybatisDAO directly rather than the list base class, so it
        // calls the static putPhase helper to get the same kubun.phase entries.
        AbstractYsnskListDAO.putPhase(request);
        return (List<BupnHtyuResponse>) queryForList("BupnHtyu.findHachuList", request, request);
    }
}
