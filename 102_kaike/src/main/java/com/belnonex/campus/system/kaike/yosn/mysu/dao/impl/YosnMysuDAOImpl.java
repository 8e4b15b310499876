/*
 * A MyBatis DAO for budget input by purpose with one read and one update. The read puts kubun,
 * setting and authority parameters on the request before running YosnMysu.findMosynResponseList.
 * The update writes an HMoysn through YosnMysu.updateYosanyen. Both check their argument with
 * Assert before any statement runs.
 */
package com.belnonex.campus.system.kaike.yosn.mysu.dao.impl;

import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.domain.entity.HMoysn;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kaike.yosn.mysu.bean.YosnMysuMoysnRequest;
import com.belnonex.campus.system.kaike.yosn.mysu.bean.YosnMysuMoysnResponse;
import com.belnonex.campus.system.kaike.yosn.mysu.dao.YosnMysuDAO;

import java.util.List;

/**
 * 目的別予算入力のデータアクセスオブジェクトの実装クラスです。
 */
public class YosnMysuDAOImpl extends AbstractMybatisDAO implements YosnMysuDAO {

    /**
     * 予算体系の目的分類（指定の目的コードをすべて持つもの）ごとに、指定の目的管理の目的コードと
     * 対象予算・前回予算・前年度予算の目的別予算額を取得します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<YosnMysuMoysnResponse> findMosynResponseList(YosnMysuMoysnRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The three HJRequestUtil calls set values on the request that the mapped statement reads,
        // so they must come before queryForList.
        HJRequestUtil.setKubunParam(request, KubunHojinCategory.MOKKNRKN);
        HJRequestUtil.setParamSetteikn(request);
        HJRequestUtil.setHKywkgKengenConSQLParamKubun(request);
        return (List<YosnMysuMoysnResponse>) queryForList("YosnMysu.findMosynResponseList", request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int updateYosanyen(HMoysn hmoysn) {
        Assert.notNull(hmoysn, "hmoysnにnullを指定することはできません");
        // The row count from update is returned unchecked, leaving a zero result for the caller to
        // judge.
        return update("YosnMysu.updateYosanyen", hmoysn);
    }
}
