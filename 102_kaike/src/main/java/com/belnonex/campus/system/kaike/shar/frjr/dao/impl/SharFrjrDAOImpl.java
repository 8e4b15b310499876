/*
 * Runs two separate SharFrjr queries, one for transfer accounts and one for slips. Each takes its
 * own request type and null-checks it before the statement runs.
 */
package com.belnonex.campus.system.kaike.shar.frjr.dao.impl;

import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kaike.shar.frjr.bean.SharFrjrHDenpyRequest;
import com.belnonex.campus.system.kaike.shar.frjr.bean.SharFrjrHDenpyResponse;
import com.belnonex.campus.system.kaike.shar.frjr.bean.SharFrjrRequest;
import com.belnonex.campus.system.kaike.shar.frjr.bean.SharFrjrResponse;
import com.belnonex.campus.system.kaike.shar.frjr.dao.SharFrjrDAO;

import java.util.List;

/**
 * 振替手数料伝票・口座振替口座を検索するデータアクセスオブジェクトの実装クラスです。<br>
 * ステートメントは名前空間「SharFrjr」に定義されている。
 */
public class SharFrjrDAOImpl extends AbstractMybatisDAO implements SharFrjrDAO {

    @Override
    public List<SharFrjrResponse> findHKjkozList(final SharFrjrRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Unlike the slip search below, this call also gives the request as the third queryForList
        // argument.
        return queryForList("SharFrjr.findHKjkozList", request, request);
    }

    @Override
    public List<SharFrjrHDenpyResponse> findHDenpyList(final SharFrjrHDenpyRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Called with two arguments only, unlike the account search above.
        return queryForList("SharFrjr.findHDenpyList", request);
    }
}
