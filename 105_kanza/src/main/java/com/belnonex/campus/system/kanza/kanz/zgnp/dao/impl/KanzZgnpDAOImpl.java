/*
 * Searches the asset increase and decrease detail through MyBatis statements in the KanzZgnp
 * namespace. findPrintList and countPrintList both run setParam first, so the count uses the same
 * conditions as the list. setParam adds fixed division values, a code kind for the movement
 * reason, and ORDER BY columns built from one break key and one sort key.
 */
package com.belnonex.campus.system.kanza.kanz.zgnp.dao.impl;

import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.kanza.kanz.bsrp.dao.impl.KanzBsrpDAOImpl;
import com.belnonex.campus.system.kanza.kanz.zgnp.bean.KanzZgnpRequest;
import com.belnonex.campus.system.kanza.kanz.zgnp.bean.KanzZgnpResponse;
import com.belnonex.campus.system.kanza.kanz.zgnp.dao.KanzZgnpDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 資産増減明細表のDAO実装クラスです。
 * 異動日の範囲の資産異動(H_SSNIDTBL)を、その資産(H_SISANTBL)とともに画面の条件で検索します。
 */
public class KanzZgnpDAOImpl extends AbstractMybatisDAO implements KanzZgnpDAO {

    /** ソート項目・改ページ項目と並び順の列の対応（分類は資産種類から並べます） */
    private static final Map<String, String> SORT_COLUMNS = new HashMap<String, String>();
    static {
        // Keys are screen sort and break items; values are ORDER BY column fragments.
        // Classification levels include their parent columns, for example "sbrdaicd" sorts by
        // I.SSNSRICD and then I.SBRDAICD.
        SORT_COLUMNS.put("ssnidody", "I.SSNIDODY");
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
    public List<KanzZgnpResponse> findPrintList(KanzZgnpRequest kanzZgnpRequest) {
        // A null request stops here before any parameter is written into it.
        Assert.notNull(kanzZgnpRequest, "kanzZgnpRequestにnullを指定することはできません");
        this.setParam(kanzZgnpRequest);
        // The unchecked cast relies on the mapped statement producing KanzZgnpResponse rows.
        return (List<KanzZgnpResponse>) this.queryForList("KanzZgnp.findPrintList", kanzZgnpRequest);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countPrintList(KanzZgnpRequest kanzZgnpRequest) throws IllegalArgumentException {
        Assert.notNull(kanzZgnpRequest, "kanzZgnpRequestにnullを指定することはできません");
        this.setParam(kanzZgnpRequest);
        // Shares setParam with findPrintList, so the number of rows counted matches what the print
        // reads.
        return (Integer) this.queryForObject("KanzZgnp.countPrintList", kanzZgnpRequest);
    }

    /**
     * 区分値（異動事由のコード種別を含む）と並び順の列を設定します。並び順は画面の改ページ、並び順、資産番号、異動番号の順です。
     */
    private void setParam(KanzZgnpRequest request) {
        HJRequestUtil.setParamTeisukn(request);
        // 異動区分は異動事由コードの管理項目01
        Map<String, String> code = new HashMap<String, String>();
        // The statement reads the movement reason code kind from the "code" entry of the request's
        // division map under the name "ssnido".
        code.put("ssnido", KubunKanza.CODE_SSNIDO.getValue());
        // A fresh map is stored on every call, so running find and then count on one request
        // replaces the earlier "code" entry instead of adding to it.
        request.getKubun().put("code", code);
        // The asset number and movement number at the end make rows with equal screen keys come
        // out in a fixed order.
        request.setSortList(KanzBsrpDAOImpl.sortList(SORT_COLUMNS, new BreakKeyItemList[] {request.getBreakkey()},
                new SortItemList[] {request.getSortkey()}, "I.SISAN_NO", "I.SSNIDONO"));
    }
}
