/*
 * Builds parameters for three MyBatis statements and returns their results unchanged. The list
 * search puts its request under "r", the unsettled search places fixed type and phase values
 * around the caller's staff ID, and the expense search passes its request as the parameter object.
 */
package com.belnonex.campus.system.ysnsk.ryoh.sinu.dao.impl;

import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHRyohiListRequest;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.ysnsk.ryoh.sinu.bean.RyohSinuFindResponse;
import com.belnonex.campus.system.ysnsk.ryoh.sinu.bean.RyohSinuHRyetcRequest;
import com.belnonex.campus.system.ysnsk.ryoh.sinu.bean.RyohSinuHRyetcResponse;
import com.belnonex.campus.system.ysnsk.ryoh.sinu.dao.RyohSinuDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 旅費申請・精算の申請一覧・その他経費のDAO実装クラス。<br>
 * ステートメントは名前空間「RyohSinu」に定義されている。
 */
public class RyohSinuDAOImpl extends AbstractMybatisDAO implements RyohSinuDAO {

    /**
     * 旅費の申請（旅費申請・旅費精算）を検索する（申請番号順）。
     * @param req 検索条件
     * @return 申請一覧
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<RyohSinuFindResponse> findSinseList(FindHRyohiListRequest req) throws IllegalArgumentException {
        // Asserts the request, then builds the parameter map.
        Assert.notNull(req, "reqにnullを指定することはできません");
        Map<String, Object> params = new HashMap<String, Object>();
        // The statement sees the request under "r", and the same request is also passed to
        // queryForList as its third argument.
        params.put("r", req);
        return queryForList("RyohSinu.findSinseList", params, req);
    }

    /**
     * 未精算の旅費申請（決裁済で精算申請が連携していないもの）を検索する。
     * @param hRyohiId 申請者の教職員ID（nullは全員）
     * @return 申請一覧
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<RyohSinuFindResponse> findMiseisanSinseList(Integer hRyohiId) throws IllegalArgumentException {
        // There is no null check, so a null staff ID goes into the map as is.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("sinseisy", hRyohiId);
        // The application type and phase are set here, so callers cannot change them.
        params.put("sinssykn", KubunYsnsk.SINSESYUBETSU_RYOHISINSEI.getValue());
        params.put("phase", KubunYsnsk.PHASE_KESSAI.getValue());
        return queryForList("RyohSinu.findMiseisanSinseList", params);
    }

    /**
     * 申請のその他経費を目的名とともに検索する。
     * @param req 申請ID・会計年度
     * @return その他経費
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<RyohSinuHRyetcResponse> findHRyetcList(RyohSinuHRyetcRequest req) throws IllegalArgumentException {
        Assert.notNull(req, "reqにnullを指定することはできません");
        // The request itself is the parameter object for the statement.
        return queryForList("RyohSinu.findHRyetcList", req);
    }
}
