/*
 * Builds a parameter map from the request plus a department-code list and raw kubun values, then
 * runs the mapped query KanzTnab.findSisanList with it. The same method serves both the screen
 * search and the batch's per-asset stale check.
 */
package com.belnonex.campus.system.kanza.kanz.tnab.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kanza.kanz.itru.dao.impl.KanzItruDAOImpl;
import com.belnonex.campus.system.kanza.kanz.tnab.bean.KanzTnabRequest;
import com.belnonex.campus.system.kanza.kanz.tnab.bean.KanzTnabResponse;
import com.belnonex.campus.system.kanza.kanz.tnab.dao.KanzTnabDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 棚卸結果取込のDAO実装クラスです。
 * 資産(H_SISANTBL)の最新の資産異動(H_SSNIDTBL)の有効な部署行(H_SSNMSTBL)を、年度の棚卸結果(H_TNAOSTBL)とともに検索します。
 */
public class KanzTnabDAOImpl extends AbstractMybatisDAO implements KanzTnabDAO {

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<KanzTnabResponse> findSisanList(KanzTnabRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Map<String, Object> param = new HashMap<String, Object>();
        // The request goes in under the key req, so the mapped query reaches its fields through
        // that prefix.
        param.put("req", request);
        // Department codes are derived from the request's bmnlvl info through the helper on
        // KanzItruDAOImpl.
        param.put("bumoncdList", KanzItruDAOImpl.bumoncdList(request.getBmnlvlInfoList()));
        // Kubun objects are passed as getValue() results under the fixed keys yuko, campus, tatemn
        // and kyosit, which the mapped query refers to by name.
        param.put("yuko", KubunCommon.YUKRECKN_YUKO.getValue());
        param.put("campus", KubunHojin.BSYLVLKN_CAMPUS.getValue());
        param.put("tatemn", KubunHojin.BSYLVLKN_TATEMN.getValue());
        param.put("kyosit", KubunHojin.BSYLVLKN_KYOSIT.getValue());
        // The unchecked cast relies on the mapped query returning KanzTnabResponse rows.
        return (List<KanzTnabResponse>) this.queryForList("KanzTnab.findSisanList", param);
    }
}
