/*
 * Runs the list and count queries for the asset classification print. Both set the same derived
 * request parameter first, so the two queries see the same conditions.
 */
package com.belnonex.campus.system.kanza.kzmg.sbrp.dao.impl;

import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kanza.kzmg.sbrp.bean.KzmgSbrpRequest;
import com.belnonex.campus.system.kanza.kzmg.sbrp.bean.KzmgSbrpResponse;
import com.belnonex.campus.system.kanza.kzmg.sbrp.dao.KzmgSbrpDAO;

import java.util.List;

/**
 * 資産分類一覧表のDAO実装クラスです。
 * 資産分類(H_SSNBRTBL)を、上位の分類名とともに取得します。
 */
public class KzmgSbrpDAOImpl extends AbstractMybatisDAO implements KzmgSbrpDAO {

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<KzmgSbrpResponse> findKzmgSbrpList(KzmgSbrpRequest req) throws IllegalArgumentException {
        Assert.notNull(req, "reqにnullを指定することはできません");
        // This parameter is set before both queries, so the count used for the expected total is
        // taken under the same conditions as the list query.
        HJRequestUtil.setParamTeisukn(req);
        return (List<KzmgSbrpResponse>) this.queryForList("KzmgSbrp.findKzmgSbrpList", req);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countKzmgSbrpList(KzmgSbrpRequest req) throws IllegalArgumentException {
        Assert.notNull(req, "reqにnullを指定することはできません");
        HJRequestUtil.setParamTeisukn(req);
        return (Integer) this.queryForObject("KzmgSbrp.countKzmgSbrpList", req);
    }
}
