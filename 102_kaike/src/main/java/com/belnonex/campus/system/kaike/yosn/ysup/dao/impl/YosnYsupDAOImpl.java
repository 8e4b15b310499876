/*
 * Runs the two MyBatis statements behind the budget breakdown print. Each method rejects a null
 * request, calls helper utilities on the request to set extra parameters, and then runs a named
 * statement with the request as its parameter. The detail query sets six parameter groups and the
 * header query sets one.
 */
package com.belnonex.campus.system.kaike.yosn.ysup.dao.impl;

import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.domain.common.kaike.util.KKRequestUtil;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kaike.yosn.ysup.bean.YosnYsupHeaderResponse;
import com.belnonex.campus.system.kaike.yosn.ysup.bean.YosnYsupRequest;
import com.belnonex.campus.system.kaike.yosn.ysup.bean.YosnYsupResponse;
import com.belnonex.campus.system.kaike.yosn.ysup.dao.YosnYsupDAO;

import java.util.List;

/**
 * 予算内訳表（予実集計(予算)）のデータアクセスオブジェクトの実装クラスです。
 */
public class YosnYsupDAOImpl extends AbstractMybatisDAO implements YosnYsupDAO {

    /**
     * 記載科目ごとの予算額・予備費使用額を取得します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<YosnYsupResponse> findYosnYsupList(YosnYsupRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // These helper calls are made before the query so that their parameters are in the request
        // when the statement runs.
        HJRequestUtil.setParamTeisukn(request);
        HJRequestUtil.setParamAnbunkn(request);
        HJRequestUtil.setParamKmklvlkn(request);
        KKRequestUtil.setParamNaibthkn(request);
        HJRequestUtil.setParamSetteikn(request);
        HJRequestUtil.setHYwkgnKengenConSQLParamKubun(request);
        // The cast is unchecked; the element type depends on the statement's result mapping.
        return (List<YosnYsupResponse>) queryForList("YosnYsup.findYosnYsupList", request);
    }

    /**
     * 内訳の部門（第１・第２並び順の部門階層）ごとの見出しを取得します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<YosnYsupHeaderResponse> findYosnYsupHeaderList(YosnYsupRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Only the department-level parameter is set for the header statement.
        HJRequestUtil.setParamBmnlvlkn(request);
        // The cast is unchecked, as in the detail query.
        return (List<YosnYsupHeaderResponse>) queryForList("YosnYsup.findYosnYsupHeaderList", request);
    }
}
