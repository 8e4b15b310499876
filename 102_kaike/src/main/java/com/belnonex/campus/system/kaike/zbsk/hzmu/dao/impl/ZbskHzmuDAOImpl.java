/*
 * MyBatis DAO that reads the balance records for submission, one response row per financial
 * statement code. The request is wrapped in a parameter map together with two fixed kubun values,
 * so the mapped statement reads the screen conditions under the key request.
 */
package com.belnonex.campus.system.kaike.zbsk.hzmu.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kaike.zbsk.hzmu.bean.ZbskHzmuHkkzmInfoResponse;
import com.belnonex.campus.system.kaike.zbsk.hzmu.bean.ZbskHzmuRequest;
import com.belnonex.campus.system.kaike.zbsk.hzmu.dao.ZbskHzmuDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 財務諸表データ提出のDAO実装クラスです。
 */
public class ZbskHzmuDAOImpl extends AbstractMybatisDAO implements ZbskHzmuDAO {

    /**
     * 財務諸表コード（コード種別 財務）ごとに、選択した部門・年度の報勘残高トランを取得します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<ZbskHzmuHkkzmInfoResponse> findHkkzmInfoList(ZbskHzmuRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The statement receives this map rather than the request, so it refers to the conditions
        // as request and to the fixed values as codeKn and hyoujikn.
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("request", request);
        // The code type and the display flag are fixed here, so callers cannot change them through
        // the request.
        param.put("codeKn", KubunKaike.CODE_ZAIMSH.getValue());
        param.put("hyoujikn", KubunCommon.HYOUJI_YES.getValue());
        return (List<ZbskHzmuHkkzmInfoResponse>) queryForList("ZbskHzmu.findHkkzmInfoList", param);
    }
}
