/*
 * Counts and lists asset movement rows for the movement list printout through two MyBatis
 * statements. Both calls first run setParam. It fills the fixed values, the user ID when only the
 * login user's changes are wanted, the valid-record category values and the list of ORDER BY
 * columns. The count and the list therefore use the same conditions. The static SORT_COLUMNS table
 * turns break-key and sort-key item names into column lists for KanzBsrpDAOImpl.sortList.
 */
package com.belnonex.campus.system.kanza.kanz.idop.dao.impl;

import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.kanza.kanz.bsrp.dao.impl.KanzBsrpDAOImpl;
import com.belnonex.campus.system.kanza.kanz.idop.bean.KanzIdopRequest;
import com.belnonex.campus.system.kanza.kanz.idop.bean.KanzIdopResponse;
import com.belnonex.campus.system.kanza.kanz.idop.dao.KanzIdopDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 資産異動一覧表のDAO実装クラスです。
 * 資産異動(H_SSNIDTBL)を、その資産(H_SISANTBL)とともに画面の条件で検索します。
 */
public class KanzIdopDAOImpl extends AbstractMybatisDAO implements KanzIdopDAO {

    /** ソート項目・改ページ項目と並び順の列の対応（分類は資産種類から並べます） */
    private static final Map<String, String> SORT_COLUMNS = new HashMap<String, String>();
    static {
        // Keys are the item names used in the break and sort keys. Each lower classification level
        // lists its parents first, e.g. sbrcyucd sorts by I.SSNSRICD, I.SBRDAICD, I.SBRCYUCD, so
        // rows stay grouped by the higher levels.
        SORT_COLUMNS.put("ssnidody", "I.SSNIDODY");
        SORT_COLUMNS.put("sisanNo", "I.SISAN_NO");
        SORT_COLUMNS.put("ssnidocd", "I.SSNIDOCD");
        SORT_COLUMNS.put("ssnzgnkn", "I.SSNZGNKN");
        SORT_COLUMNS.put("ssnsricd", "I.SSNSRICD");
        SORT_COLUMNS.put("sbrdaicd", "I.SSNSRICD, I.SBRDAICD");
        SORT_COLUMNS.put("sbrcyucd", "I.SSNSRICD, I.SBRDAICD, I.SBRCYUCD");
        SORT_COLUMNS.put("sbrsyocd", "I.SSNSRICD, I.SBRDAICD, I.SBRCYUCD, I.SBRSYOCD");
        // These names carry no I. prefix and go into the order list as they stand.
        SORT_COLUMNS.put("busyocd", "busyocd");
        SORT_COLUMNS.put("tantsyno", "tantsyno");
        SORT_COLUMNS.put("campuscd", "campuscd");
        // The building and room keys likewise start with campuscd, so rows stay grouped by campus
        // first.
        SORT_COLUMNS.put("tatemncd", "campuscd, tatemncd");
        SORT_COLUMNS.put("kyositcd", "campuscd, tatemncd, kyositcd");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countIdopList(KanzIdopRequest request) throws IllegalArgumentException {
        // Rejects a null request before setParam, which would otherwise dereference it.
        Assert.notNull(request, "requestにnullを指定することはできません");
        this.setParam(request);
        return (Integer) this.queryForObject("KanzIdop.countIdopList", request);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<KanzIdopResponse> findIdopList(KanzIdopRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        this.setParam(request);
        return (List<KanzIdopResponse>) this.queryForList("KanzIdop.findIdopList", request);
    }

    /**
     * 区分値、更新者（ログインユーザー指定時）と並び順の列を設定します。並び順は改ページ１、改ページ２、ソート１、ソート２、資産番号、異動番号の順です。
     */
    private void setParam(KanzIdopRequest request) {
        HJRequestUtil.setParamTeisukn(request);
        // Without the flag, the user ID on the request is left as it was.
        if (request.isLoginuserflag()) {
            request.setUserId(UserManager.get().getId());
        }
        // Only the YUKRECKN category is set as a category parameter.
        HJRequestUtil.setKubunParam(request, new KubunCategory[]{KubunCommonCategory.YUKRECKN});
        // Key names are translated through SORT_COLUMNS, and the two fixed columns close the list
        // as tie-breakers.
        request.setSortList(KanzBsrpDAOImpl.sortList(SORT_COLUMNS,
                new BreakKeyItemList[] {request.getBreakkey1(), request.getBreakkey2()},
                new SortItemList[] {request.getSortkey1(), request.getSortkey2()}, "I.SISAN_NO", "I.SSNIDONO"));
    }
}
