/*
 * Searches the inventory list through MyBatis statements in the KanzTnap namespace. Both the list
 * and the count call setParam first, so they run with the same division values and ORDER BY
 * columns and the count matches the list. setParam changes the request in place, turning the
 * screen's two page-break keys and two sort keys into columns through SORT_COLUMNS and the shared
 * sortList helper.
 */
package com.belnonex.campus.system.kanza.kanz.tnap.dao.impl;

import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.kanza.kanz.bsrp.dao.impl.KanzBsrpDAOImpl;
import com.belnonex.campus.system.kanza.kanz.tnap.bean.KanzTnapRequest;
import com.belnonex.campus.system.kanza.kanz.tnap.bean.KanzTnapResponse;
import com.belnonex.campus.system.kanza.kanz.tnap.dao.KanzTnapDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 棚卸表のDAO実装クラスです。
 * 資産(H_SISANTBL)の最新の資産異動(H_SSNIDTBL)の有効な部署行(H_SSNMSTBL)を、年度の棚卸結果(H_TNAOSTBL)とともに検索します。
 */
public class KanzTnapDAOImpl extends AbstractMybatisDAO implements KanzTnapDAO {

    /** ソート項目・改ページ項目と並び順の列の対応（分類は資産種類から並べます） */
    private static final Map<String, String> SORT_COLUMNS = new HashMap<String, String>();

    static {
        // Keys are sort and break item names from the screen; values are SQL column fragments for
        // ORDER BY. The map is filled once in this static block and only read afterwards.
        SORT_COLUMNS.put("sisanNo", "I.SISAN_NO");
        SORT_COLUMNS.put("tnaorsdy", "N.TNAORSDY");
        SORT_COLUMNS.put("busyocd", "M.BUSYOCD");
        SORT_COLUMNS.put("tantsyno", "T.STAFF_NO");
        SORT_COLUMNS.put("campuscd", "M.CAMPUSCD");
        // Location levels carry their parent columns, so sorting by building keeps buildings of
        // one campus together.
        SORT_COLUMNS.put("tatemncd", "M.CAMPUSCD, M.TATEMNCD");
        SORT_COLUMNS.put("kyositcd", "M.CAMPUSCD, M.TATEMNCD, M.KYOSITCD");
        SORT_COLUMNS.put("ssnsricd", "I.SSNSRICD");
        // Classification levels repeat the columns above them; for example "sbrcyucd" sorts by
        // I.SSNSRICD, then I.SBRDAICD, then I.SBRCYUCD.
        SORT_COLUMNS.put("sbrdaicd", "I.SSNSRICD, I.SBRDAICD");
        SORT_COLUMNS.put("sbrcyucd", "I.SSNSRICD, I.SBRDAICD, I.SBRCYUCD");
        SORT_COLUMNS.put("sbrsyocd", "I.SSNSRICD, I.SBRDAICD, I.SBRCYUCD, I.SBRSYOCD");
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<KanzTnapResponse> findTnapList(final KanzTnapRequest request) throws IllegalArgumentException {
        // A null request fails here with IllegalArgumentException instead of inside the query.
        Assert.notNull(request, "requestにnullを指定することはできません");
        this.setParam(request);
        // The unchecked cast relies on the mapped statement returning KanzTnapResponse rows.
        return (List<KanzTnapResponse>) this.queryForList("KanzTnap.findTnapList", request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countTnapList(final KanzTnapRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        this.setParam(request);
        // The count statement is expected to return an Integer; a different result type would fail
        // at this cast.
        return (Integer) this.queryForObject("KanzTnap.countTnapList", request);
    }

    /**
     * 区分値と並び順の列を設定します。並び順は改ページ１、改ページ２、ソート１、ソート２、資産番号、枝番の順です。
     */
    private void setParam(KanzTnapRequest request) {
        // Fixed division parameters are set before the statement runs; both the list and the count
        // depend on them.
        HJRequestUtil.setParamTeisukn(request);
        HJRequestUtil.setKubunParam(request, new KubunCategory[]{KubunCommonCategory.YUKRECKN, KubunHojinCategory.BSYLVLKN});
        // Break keys come before sort keys, and the trailing asset number, sub-number and
        // department columns make the order deterministic when the screen keys tie.
        request.setSortList(KanzBsrpDAOImpl.sortList(SORT_COLUMNS,
                new BreakKeyItemList[] {request.getBreakkey1(), request.getBreakkey2()},
                new SortItemList[] {request.getSortkey1(), request.getSortkey2()}, "I.SISAN_NO", "M.SSNEDANO", "M.BUMONCD"));
    }
}
