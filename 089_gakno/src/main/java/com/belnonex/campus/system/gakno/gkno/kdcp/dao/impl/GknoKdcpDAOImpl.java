/*
 * MyBatis DAO for the ledger count and list statements in the GknoKdcp namespace. Each method
 * rejects a null request and calls setParam before it runs its statement with the request as the
 * parameter. setParam hands the request's kubun map to HJRequestUtil.setParamTaisyokn through an
 * anonymous ParamSettable.
 */
package com.belnonex.campus.system.gakno.gkno.kdcp.dao.impl;

import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.gakno.gkno.kdcp.bean.GknoKdcpRequest;
import com.belnonex.campus.system.gakno.gkno.kdcp.bean.GknoKdcpResponse;
import com.belnonex.campus.system.gakno.gkno.kdcp.dao.GknoKdcpDAO;

import java.util.List;
import java.util.Map;

/**
 * 学納金個人台帳のデータアクセスオブジェクトの実装クラスです。<br>
 * ステートメントは名前空間「GknoKdcp」に定義されている。
 */
public class GknoKdcpDAOImpl extends AbstractMybatisDAO implements GknoKdcpDAO {

    @Override
    public Integer countGknoKdcpList(GknoKdcpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // setParam runs before the query in both methods, so the kubun map is prepared the same
        // way for the count and for the list. If one method skipped it, the two could disagree.
        setParam(request);
        return (Integer) queryForObject("GknoKdcp.countGknoKdcpList", request);
    }

    @Override
    public List<GknoKdcpResponse> findGknoKdcpList(GknoKdcpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        setParam(request);
        return queryForList("GknoKdcp.findGknoKdcpList", request);
    }

    /**
     * SQL用の区分値(対象区分)をリクエストに設定します。
     */
    protected void setParam(final GknoKdcpRequest request) {
        // The anonymous ParamSettable exposes only the request's kubun map. The parameter is final
        // so that the inner class can capture it.
        HJRequestUtil.setParamTaisyokn(new ParamSettable() {
            @Override
            public Map<String, Map<String, String>> getKubun() {
                return request.getKubun();
            }
        });
    }
}
