/*
 * Runs the HojnKyku.* searches for the role edit screen: a paged list of roles, and three HKywkg
 * lookups that differ only in statement name and the code kind passed to them. toParam builds the
 * shared company, role and code-kind parameters, and the HYsntk lookup adds one more value.
 */
package com.belnonex.campus.system.hojin.hojn.kyku.dao.impl;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.hojin.hojn.kyku.bean.HojnKykuFindRequest;
import com.belnonex.campus.system.hojin.hojn.kyku.bean.HojnKykuHKywkgResponse;
import com.belnonex.campus.system.hojin.hojn.kyku.bean.HojnKykuRequest;
import com.belnonex.campus.system.hojin.hojn.kyku.bean.HojnKykuResponse;
import com.belnonex.campus.system.hojin.hojn.kyku.dao.HojnKykuDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 会計役割権限登録のDAO実装クラスです。
 */
public class HojnKykuDAOImpl extends AbstractMybatisDAO implements HojnKykuDAO {

    /**
     * 会社・役割（指定時）で、検索件数の範囲内で会社・役割コード順に取得します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HojnKykuResponse> findSearchList(HojnKykuRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The request goes in twice, as the statement parameter and as the third queryForList
        // argument, and it is the only search here that does not go through toParam.
        return (List<HojnKykuResponse>) queryForList("HojnKyku.findSearchList", request, request);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HojnKykuHKywkgResponse> findHYsntkList(HojnKykuFindRequest request) throws IllegalArgumentException {
        // Only the HYsntk lookup also receives the TEISUKN_NULLYSNSYO value, under the key
        // nullysnsyo.
        Map<String, Object> param = toParam(request, KubunHojin.CODSBTKN_YSNTK.getValue());
        param.put("nullysnsyo", KubunHojin.TEISUKN_NULLYSNSYO.getValue());
        return (List<HojnKykuHKywkgResponse>) queryForList("HojnKyku.findHYsntkList", param);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HojnKykuHKywkgResponse> findHUnkmkList(HojnKykuFindRequest request) throws IllegalArgumentException {
        return (List<HojnKykuHKywkgResponse>) queryForList("HojnKyku.findHUnkmkList",
                toParam(request, KubunHojin.CODSBTKN_UNKMK.getValue()));
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HojnKykuHKywkgResponse> findHBumonList(HojnKykuFindRequest request) throws IllegalArgumentException {
        return (List<HojnKykuHKywkgResponse>) queryForList("HojnKyku.findHBumonList",
                toParam(request, KubunHojin.CODSBTKN_BUMON.getValue()));
    }

    /**
     * kaisyocd is required while yakuwacd is passed as given, even when null; codsbtkn comes from
     * the calling finder, not from the request.
     */
    private Map<String, Object> toParam(HojnKykuFindRequest request, String codsbtkn) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getKaisyocd(), "kaisyocdにnullを指定することはできません");
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("kaisyocd", request.getKaisyocd());
        param.put("yakuwacd", request.getYakuwacd());
        param.put("codsbtkn", codsbtkn);
        return param;
    }
}
