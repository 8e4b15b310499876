/*
 * DAO for the depreciation detail report with a list query and a count query that share one
 * parameter map. createParam sets constant kubun values on the request and builds the order
 * columns with the four-argument KanzBsrpDAOImpl.sortList. Page break columns come first, then
 * screen sort columns, then I.SISAN_NO. The map passes the request as req and the columns as
 * sortList.
 */
package com.belnonex.campus.system.kanza.kanz.gmsp.dao.impl;

import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.kanza.kanz.bsrp.dao.impl.KanzBsrpDAOImpl;
import com.belnonex.campus.system.kanza.kanz.gmsp.bean.KanzGmspRequest;
import com.belnonex.campus.system.kanza.kanz.gmsp.bean.KanzGmspResponse;
import com.belnonex.campus.system.kanza.kanz.gmsp.dao.KanzGmspDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 減価償却明細表のDAO実装クラスです。
 * 資産(H_SISANTBL)ごとに、基準日に有効な資産異動(H_SSNIDTBL)と、その会計年度の償却情報(H_SYKYKTBL)を取得します。
 */
public class KanzGmspDAOImpl extends AbstractMybatisDAO implements KanzGmspDAO {

    /** ソート項目・改ページ項目と並び順の列の対応（分類は資産種類から並べます） */
    private static final Map<String, String> SORT_COLUMNS = new HashMap<String, String>();
    static {
        // Keys must match the item names the screen sends; this map uses sisanNo where the asset
        // source list map uses sisan_no.
        SORT_COLUMNS.put("syutokdy", "S.SYUTOKDY");
        SORT_COLUMNS.put("sisanNo", "I.SISAN_NO");
        SORT_COLUMNS.put("ssnsricd", "I.SSNSRICD");
        // Each classification level maps to its chain from the asset type down, so ordering by a
        // lower level still groups by the levels above, as sbrcyucd orders by I.SSNSRICD,
        // I.SBRDAICD, I.SBRCYUCD.
        SORT_COLUMNS.put("sbrdaicd", "I.SSNSRICD, I.SBRDAICD");
        SORT_COLUMNS.put("sbrcyucd", "I.SSNSRICD, I.SBRDAICD, I.SBRCYUCD");
        SORT_COLUMNS.put("sbrsyocd", "I.SSNSRICD, I.SBRDAICD, I.SBRCYUCD, I.SBRSYOCD");
        SORT_COLUMNS.put("ssngrpcd", "S.SSNGRPCD");
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<KanzGmspResponse> findGenkaSykykMeisai(KanzGmspRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The list and the count build their parameters through the same createParam, so both see
        // the same conditions.
        return (List<KanzGmspResponse>) this.queryForList("KanzGmsp.findGenkaSykykMeisai", createParam(request));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countGensykMeisaiList(KanzGmspRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return (Integer) this.queryForObject("KanzGmsp.countGensykMeisaiList", createParam(request));
    }

    /**
     * 条件と、並び順の列（画面の改ページ、並び順、資産番号の順）をパラメータにします。
     */
    private Map<String, Object> createParam(KanzGmspRequest request) {
        // Sets values on the request itself, which also goes into the map, so the statement sees
        // them under req.
        HJRequestUtil.setParamTeisukn(request);
        // Each screen list is wrapped in a one-element array and a null one is skipped; break
        // ssngrpcd with sort syutokdy gives S.SSNGRPCD, S.SYUTOKDY, I.SISAN_NO.
        List<String> sortList = KanzBsrpDAOImpl.sortList(SORT_COLUMNS, new BreakKeyItemList[] {request.getBreakList()},
                new SortItemList[] {request.getSortList()}, "I.SISAN_NO");
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("req", request);
        param.put("sortList", sortList);
        return param;
    }
}
