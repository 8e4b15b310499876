/*
 * Runs the KanzKmsp print list and count queries. Both first call setParam, which writes the
 * fixed-value kubun parameters and the sort-column list onto the request itself, so the caller's
 * request is changed.
 */
package com.belnonex.campus.system.kanza.kanz.kmsp.dao.impl;

import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.kanza.kanz.bsrp.dao.impl.KanzBsrpDAOImpl;
import com.belnonex.campus.system.kanza.kanz.kmsp.bean.KanzKmspRequest;
import com.belnonex.campus.system.kanza.kanz.kmsp.bean.KanzKmspResponse;
import com.belnonex.campus.system.kanza.kanz.kmsp.dao.KanzKmspDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 帳簿・簿冊 その他一覧のDAO実装クラスです。
 * 資産(H_SISANTBL)ごとに、最新の資産異動(H_SSNIDTBL)を画面の条件で検索します。
 */
public class KanzKmspDAOImpl extends AbstractMybatisDAO implements KanzKmspDAO {

    /** ソート項目・改ページ項目と並び順の列の対応（分類は資産種類から並べます） */
    private static final Map<String, String> SORT_COLUMNS = new HashMap<String, String>();
    static {
        // Classification keys expand to the full path from asset type downward. For example,
        // sbrcyucd sorts by I.SSNSRICD, I.SBRDAICD, I.SBRCYUCD, so middle classes stay grouped
        // under their type and large class. Unlike the ledger map, this map has no department key.
        SORT_COLUMNS.put("syutokdy", "S.SYUTOKDY");
        SORT_COLUMNS.put("sisanno", "I.SISAN_NO");
        SORT_COLUMNS.put("ssnsricd", "I.SSNSRICD");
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
    public List<KanzKmspResponse> findPrintList(KanzKmspRequest kanzKmspRequest) {
        Assert.notNull(kanzKmspRequest, "kanzKmspRequestにnullを指定することはできません");
        this.setParam(kanzKmspRequest);
        return (List<KanzKmspResponse>) this.queryForList("KanzKmsp.findPrintList", kanzKmspRequest);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countPrintList(KanzKmspRequest kanzKmspRequest) throws IllegalArgumentException {
        Assert.notNull(kanzKmspRequest, "kanzKmspRequestにnullを指定することはできません");
        this.setParam(kanzKmspRequest);
        return (Integer) this.queryForObject("KanzKmsp.countPrintList", kanzKmspRequest);
    }

    /**
     * 区分値と並び順の列を設定します。並び順は画面の改ページ、並び順、資産番号の順です。
     */
    private void setParam(KanzKmspRequest request) {
        HJRequestUtil.setParamTeisukn(request);
        // Page-break items come before sort items, and I.SISAN_NO is the final key. The result is
        // stored on the request instead of a separate parameter map.
        request.setSortList(KanzBsrpDAOImpl.sortList(SORT_COLUMNS, new BreakKeyItemList[] {request.getBreakList()},
                new SortItemList[] {request.getSortkey()}, "I.SISAN_NO"));
    }
}
