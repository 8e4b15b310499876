/*
 * Runs the monthly trend query through MyBatis. After a null check, a series of request utilities
 * set derived parameters on the request itself, and that same object is then passed to the
 * GejiSuip.findGejiSuipList statement. The print batch calls this twice with one request object,
 * and the utilities run again on each call.
 */
package com.belnonex.campus.system.kaike.geji.suip.dao.impl;

import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.domain.common.kaike.util.KKRequestUtil;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kaike.geji.suip.bean.GejiSuipRequest;
import com.belnonex.campus.system.kaike.geji.suip.bean.GejiSuipResponse;
import com.belnonex.campus.system.kaike.geji.suip.dao.GejiSuipDAO;

import java.util.List;

/**
 * <p>
 * 月次推移表DAO実装クラス
 * </p>
 */
public class GejiSuipDAOImpl extends AbstractMybatisDAO implements GejiSuipDAO {

    /**
     * 記載科目グループの記載科目（指定の科目レベル以上）ごとに、会計年度の月別発生額を取得します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<GejiSuipResponse> findGejiSuipList(GejiSuipRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // These calls write onto the request in place before the query, so their values are part
        // of the parameter object that queryForList receives.
        HJRequestUtil.setParamTeisukn(request);
        HJRequestUtil.setParamAnbunkn(request);
        HJRequestUtil.setParamKmklvlkn(request);
        KKRequestUtil.setParamTaisykkn(request);
        KKRequestUtil.setParamNaibthkn(request);
        HJRequestUtil.setParamSetteikn(request);
        HJRequestUtil.setHYwkgnKengenConSQLParamKubun(request);
        // The unchecked cast relies on the statement's result mapping producing GejiSuipResponse
        // rows.
        return (List<GejiSuipResponse>) queryForList("GejiSuip.findGejiSuipList", request);
    }
}
