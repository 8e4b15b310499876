/*
 * Reads allocation data through two MyBatis statements in the HojnBanu namespace: a search list of
 * fiscal year and company pairs, then the details for one pair.
 */
package com.belnonex.campus.system.hojin.hojn.banu.dao.impl;

import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.hojin.hojn.banu.bean.HojnBanuInfoRequest;
import com.belnonex.campus.system.hojin.hojn.banu.bean.HojnBanuInfoResponse;
import com.belnonex.campus.system.hojin.hojn.banu.bean.HojnBmabnListResponse;
import com.belnonex.campus.system.hojin.hojn.banu.dao.HojnBanuDAO;

import java.util.List;

/**
 * 案分情報DAO実装クラス
 */
public class HojnBanuDAOImpl extends AbstractMybatisDAO implements HojnBanuDAO {

    /**
     * 案分のある会計年度・会社の組み合わせを、検索件数の範囲内で会計年度・会社順に取得します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HojnBanuInfoResponse> findHojnBanuInfoResponse(HojnBanuInfoRequest req) throws IllegalArgumentException {
        Assert.notNull(req, "reqにnullを指定することはできません");
        // The request is passed both as the statement parameter and as the third argument to
        // queryForList.
        return (List<HojnBanuInfoResponse>) queryForList("HojnBanu.findHojnBanuInfoResponse", req, req);
    }

    /**
     * 会計年度・会社の案分を、按分元部門ごとにまとめて按分元部門順に取得します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HojnBmabnListResponse> findHojnBmabnListResponse(HojnBanuInfoResponse req) throws IllegalArgumentException {
        Assert.notNull(req, "reqにnullを指定することはできません");
        // Unlike the search, this call passes no third argument. It takes a row from the first
        // query as its parameter.
        return (List<HojnBmabnListResponse>) queryForList("HojnBanu.findHojnBmabnListResponse", req);
    }
}
