/*
 * Runs the KanzKdcp queries for the ledger: a count and a list of assets, and a count and a list
 * of movement detail rows. Both asset queries build their parameters with createParam, which also
 * makes the sort-column list from the two sort selections through KanzBsrpDAOImpl.sortList. Both
 * detail queries use createMSInfoParam, so each count is built from the same parameters as its
 * list.
 */
package com.belnonex.campus.system.kanza.kanz.kdcp.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.system.kanza.kanz.bsrp.dao.impl.KanzBsrpDAOImpl;
import com.belnonex.campus.system.kanza.kanz.kdcp.bean.KanzKdcpMSInfoRequest;
import com.belnonex.campus.system.kanza.kanz.kdcp.bean.KanzKdcpMSInfoResponse;
import com.belnonex.campus.system.kanza.kanz.kdcp.bean.KanzKdcpRequest;
import com.belnonex.campus.system.kanza.kanz.kdcp.bean.KanzKdcpResponse;
import com.belnonex.campus.system.kanza.kanz.kdcp.dao.KanzKdcpDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 固定資産台帳のDAO実装クラスです。
 * 資産(H_SISANTBL)ごとに出力日時点の資産異動(H_SSNIDTBL)を、資産異動ごとにその明細(H_SSNMSTBL)を検索します。
 */
public class KanzKdcpDAOImpl extends AbstractMybatisDAO implements KanzKdcpDAO {

    /** ソート項目と並び順の列の対応 */
    private static final Map<String, String> SORT_COLUMNS = new HashMap<String, String>();
    static {
        // Maps screen sort keys to qualified columns. The I. and S. prefixes must match aliases in
        // the mapper SQL, so a new entry has to use an alias that the SQL defines.
        SORT_COLUMNS.put("sisanNo", "I.SISAN_NO");
        SORT_COLUMNS.put("syutokdy", "S.SYUTOKDY");
        SORT_COLUMNS.put("ssnsricd", "I.SSNSRICD");
        SORT_COLUMNS.put("sbrdaicd", "I.SBRDAICD");
        SORT_COLUMNS.put("sbrcyucd", "I.SBRCYUCD");
        SORT_COLUMNS.put("sbrsyocd", "I.SBRSYOCD");
        SORT_COLUMNS.put("ssngrpcd", "S.SSNGRPCD");
        SORT_COLUMNS.put("bumoncd", "I.BUMONCD");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countKdcpList(KanzKdcpRequest req) throws IllegalArgumentException {
        Assert.notNull(req, "reqにnullを指定することはできません");
        return (Integer) this.queryForObject("KanzKdcp.countKdcpList", createParam(req));
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<KanzKdcpResponse> findKdcpList(KanzKdcpRequest req) throws IllegalArgumentException {
        Assert.notNull(req, "reqにnullを指定することはできません");
        return (List<KanzKdcpResponse>) this.queryForList("KanzKdcp.findKdcpList", createParam(req));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countKanzKdcpMSInfoList(KanzKdcpMSInfoRequest req) throws IllegalArgumentException {
        Assert.notNull(req, "reqにnullを指定することはできません");
        return (Integer) this.queryForObject("KanzKdcp.countKanzKdcpMSInfoList", createMSInfoParam(req));
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<KanzKdcpMSInfoResponse> findKanzKdcpMSInfoList(KanzKdcpMSInfoRequest req) throws IllegalArgumentException {
        Assert.notNull(req, "reqにnullを指定することはできません");
        return (List<KanzKdcpMSInfoResponse>) this.queryForList("KanzKdcp.findKanzKdcpMSInfoList", createMSInfoParam(req));
    }

    /**
     * 条件、区分値と並び順の列（ソート１、ソート２、資産番号の順）をパラメータにします。
     */
    private Map<String, Object> createParam(KanzKdcpRequest req) {
        // Sets the fixed-value kubun parameters on the request itself, so every count or list call
        // changes the request passed in.
        HJRequestUtil.setParamTeisukn(req);
        // Columns come from sort 1 and then sort 2, with I.SISAN_NO as the last key, so rows with
        // equal sort values still come out in a fixed order.
        List<String> sortList = KanzBsrpDAOImpl.sortList(SORT_COLUMNS,
                new SortItemList[] {req.getSortItemList1(), req.getSortItemList2()}, "I.SISAN_NO");
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("req", req);
        // The valid-record kubun value is passed to the mapper as "yuko".
        param.put("yuko", KubunCommon.YUKRECKN_YUKO.getValue());
        param.put("sortList", sortList);
        return param;
    }

    /**
     * 明細の条件と有効レコード区分をパラメータにします。
     */
    private Map<String, Object> createMSInfoParam(KanzKdcpMSInfoRequest req) {
        // The detail parameters have no sort list and no fixed-value kubun: only the request and
        // the valid-record value.
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("req", req);
        param.put("yuko", KubunCommon.YUKRECKN_YUKO.getValue());
        return param;
    }
}
