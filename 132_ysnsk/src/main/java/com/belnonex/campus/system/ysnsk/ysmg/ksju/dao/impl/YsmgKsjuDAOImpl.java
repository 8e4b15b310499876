/*
 * Reads inspection-level and execution-level data through three MyBatis statements in the YsmgKsju
 * namespace. Each method asserts its request, sets parameter flags on it through
 * YSRequestUtil.setParamFlag, and then queries. The single-row and detail lookups also require
 * company code, structure code and year, while the list lookup accepts a request without them.
 */
package com.belnonex.campus.system.ysnsk.ysmg.ksju.dao.impl;

import com.belnonex.campus.domain.common.ysnsk.util.YSRequestUtil;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.ysnsk.ysmg.ksju.bean.YsmgKsjuKskkoInfoFindRequest;
import com.belnonex.campus.system.ysnsk.ysmg.ksju.bean.YsmgKsjuKskkoInfoFindResponse;
import com.belnonex.campus.system.ysnsk.ysmg.ksju.bean.YsmgKsjuSkkolvlInfoFindRequest;
import com.belnonex.campus.system.ysnsk.ysmg.ksju.bean.YsmgKsjuSkkolvlInfoFindResponse;
import com.belnonex.campus.system.ysnsk.ysmg.ksju.dao.YsmgKsjuDAO;

import java.util.List;

/**
 * 関係資料番号マスタのDAO実装クラスです。
 */
@SuppressWarnings("unchecked")
public class YsmgKsjuDAOImpl extends AbstractMybatisDAO implements YsmgKsjuDAO {

    /**
     * 検査レベルが登録されている予算単位・年度の＜Ｈ執行レベル＞の一覧を取得します。
     */
    @Override
    public List<YsmgKsjuSkkolvlInfoFindResponse> findSkkolvlInfoList(YsmgKsjuSkkolvlInfoFindRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // setParamFlag modifies the request before the query, so the flags are set again on every
        // call, including repeated calls with the same object.
        YSRequestUtil.setParamFlag(request);
        // Unlike the other two methods, this one passes the request a second time to the
        // three-argument queryForList.
        return queryForList("YsmgKsju.findSkkolvlInfoList", request, request);
    }

    /**
     * 予算単位・年度の検査レベルを、目的階層ごとの条件付きで取得します。
     */
    @Override
    public List<YsmgKsjuKskkoInfoFindResponse> findKskkoInfoList(YsmgKsjuKskkoInfoFindRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The key fields are asserted before setParamFlag, so a missing key fails without
        // modifying the request.
        Assert.notNull(request.getKaisyocd(), "kaisyocdにnullを指定することはできません");
        Assert.notNull(request.getYsntkecd(), "ysntkecdにnullを指定することはできません");
        Assert.notNull(request.getKaikenen(), "kaikenenにnullを指定することはできません");
        YSRequestUtil.setParamFlag(request);
        return queryForList("YsmgKsju.findKskkoInfoList", request);
    }

    /**
     * 予算単位・年度の＜Ｈ執行レベル＞を取得します。
     *
     * @return 無い場合null
     */
    @Override
    public YsmgKsjuSkkolvlInfoFindResponse findSkkolvlInfo(YsmgKsjuSkkolvlInfoFindRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getKaisyocd(), "kaisyocdにnullを指定することはできません");
        Assert.notNull(request.getYsntkecd(), "ysntkecdにnullを指定することはできません");
        Assert.notNull(request.getKaikenen(), "kaikenenにnullを指定することはできません");
        YSRequestUtil.setParamFlag(request);
        // queryForObject yields a single row, and the cast assumes the statement maps to this
        // response type.
        return (YsmgKsjuSkkolvlInfoFindResponse) queryForObject("YsmgKsju.findSkkolvlInfo", request);
    }
}
