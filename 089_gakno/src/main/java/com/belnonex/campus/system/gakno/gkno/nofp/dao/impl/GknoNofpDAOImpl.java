/*
 * Runs the payment-slip select and count statements in the GknoNofp namespace. Before each query,
 * setParam writes the SQL kubun values (target kubun, collection pattern, installment/deferral and
 * payment status) into the request's kubun map. Apart from the last helper, the steps are the same
 * as in the unpaid-list DAO.
 */
package com.belnonex.campus.system.gakno.gkno.nofp.dao.impl;

import com.belnonex.campus.domain.common.gakno.util.GNRequestUtil;
import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.gakno.gkno.nofp.bean.GknoNofpRequest;
import com.belnonex.campus.system.gakno.gkno.nofp.bean.GknoNofpResponse;
import com.belnonex.campus.system.gakno.gkno.nofp.dao.GknoNofpDAO;

import java.util.List;
import java.util.Map;

/**
 * 納付書のデータアクセスオブジェクトの実装クラスです。<br>
 * ステートメントは名前空間「GknoNofp」に定義されている。
 */
public class GknoNofpDAOImpl extends AbstractMybatisDAO implements GknoNofpDAO {

    @Override
    public List<GknoNofpResponse> findGknoNofpList(GknoNofpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Must run before the query, since the statement depends on the kubun values that setParam
        // sets.
        setParam(request);
        return queryForList("GknoNofp.findGknoNofpList", request);
    }

    @Override
    public Integer countGknoNofpList(GknoNofpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Prepares the request the same way as the list, keeping the count in line with the rows
        // returned.
        setParam(request);
        return (Integer) queryForObject("GknoNofp.countGknoNofpList", request);
    }

    /**
     * SQL用の区分値(対象区分、徴収パターン、分納延納、納入状況)をリクエストに設定します。
     */
    protected void setParam(final GknoNofpRequest request) {
        // An adapter that lets the shared helpers reach this request's kubun map through the
        // ParamSettable interface.
        ParamSettable param = new ParamSettable() {
            @Override
            public Map<String, Map<String, String>> getKubun() {
                return request.getKubun();
            }
        };
        HJRequestUtil.setParamTaisyokn(param);
        GNRequestUtil.setCyptsbConSQLParamKubun(param);
        GNRequestUtil.setBnoenoConSQLParamKubun(param);
        // This helper sets the payment-status kubun; the unpaid-list DAO calls its unpaid-person
        // helper at this point instead.
        GNRequestUtil.setNounyuConSQLParamKubun(param);
    }
}
