/*
 * Runs KanzTnab.findSisanList with a parameter map instead of the request alone. The map holds the
 * request under "req", a department code list built from bmnlvlInfoList, the valid-record kubun
 * value, three department-level values and the ORDER BY list. queryForList also receives the
 * request as a third argument. Sort item names are turned into columns through SORT_COLUMNS.
 */
package com.belnonex.campus.system.kanza.kanz.tnab.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.system.kanza.kanz.bsrp.dao.impl.KanzBsrpDAOImpl;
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

    /** ソート項目と並び順の列の対応 */
    private static final Map<String, String> SORT_COLUMNS = new HashMap<String, String>();

    static {
        // Values are prefixed column names that go into ORDER BY as written.
        SORT_COLUMNS.put("sisanNo", "I.SISAN_NO");
        SORT_COLUMNS.put("busyocd", "M.BUSYOCD");
        SORT_COLUMNS.put("tantsyno", "T.STAFF_NO");
        SORT_COLUMNS.put("campuscd", "M.CAMPUSCD");
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<KanzTnabResponse> findSisanList(KanzTnabRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("req", request);
        // The department code list is built by KanzItruDAOImpl.bumoncdList from the request's
        // level info list.
        param.put("bumoncdList", KanzItruDAOImpl.bumoncdList(request.getBmnlvlInfoList()));
        // Kubun values are put in as their raw values, so the SQL compares plain codes instead of
        // Kubun objects.
        param.put("yuko", KubunCommon.YUKRECKN_YUKO.getValue());
        param.put("campus", KubunHojin.BSYLVLKN_CAMPUS.getValue());
        param.put("tatemn", KubunHojin.BSYLVLKN_TATEMN.getValue());
        param.put("kyosit", KubunHojin.BSYLVLKN_KYOSIT.getValue());
        // 並び順はソート１、ソート２、資産番号、枝番、部門の順
        param.put("sortList", KanzBsrpDAOImpl.sortList(SORT_COLUMNS,
                new SortItemList[] {request.getSortkey1(), request.getSortkey2()}, "I.SISAN_NO", "M.SSNEDANO", "M.BUMONCD"));
        return (List<KanzTnabResponse>) queryForList("KanzTnab.findSisanList", param, request);
    }
}
