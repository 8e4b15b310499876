/*
 * Lists the asset group codes for the classification screen, using a fixed asset-group code kind
 * and the ssnsricd from the request.
 */
package com.belnonex.campus.system.kanza.kzmg.sbru.dao.impl;

import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kanza.kzmg.sbru.bean.KzmgSbruFindSsgrpRequest;
import com.belnonex.campus.system.kanza.kzmg.sbru.bean.KzmgSbruFindSsgrpResponse;
import com.belnonex.campus.system.kanza.kzmg.sbru.dao.KzmgSbruDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 資産分類DAO実装クラス
 * </p>
 */
public class KzmgSbruDAOImpl extends AbstractMybatisDAO implements KzmgSbruDAO {

    /**
     * 資産グループのコードを全件、対象資産分類に属するもの（科目区分コードあり）を示して、コード順に取得します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<KzmgSbruFindSsgrpResponse> findSsgrpList(KzmgSbruFindSsgrpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Map<String, Object> param = new HashMap<String, Object>();
        // The code kind is fixed to the asset-group kind, while ssnsricd comes from the request;
        // both go into one map for the mapped statement.
        param.put("codeKn", KubunKanza.CODE_SSRGRP.getValue());
        param.put("ssnsricd", request.getSsnsricd());
        return (List<KzmgSbruFindSsgrpResponse>) queryForList("KzmgSbru.findSsgrpList", param);
    }
}
