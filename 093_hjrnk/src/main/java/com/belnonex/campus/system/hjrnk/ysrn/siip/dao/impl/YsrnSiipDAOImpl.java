/*
 * Runs the YsrnSiip count and list statements with one shared parameter map, so the count and the
 * printed rows use the same filter. params turns the request's break keys and then sort keys into
 * an ORDER BY column list through a fixed key-to-column map. It drops unknown keys and duplicates
 * and appends S.SINSEINO when that column is not already present.
 */
package com.belnonex.campus.system.hjrnk.ysrn.siip.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.hjrnk.ysrn.siip.bean.YsrnSiipRequest;
import com.belnonex.campus.system.hjrnk.ysrn.siip.bean.YsrnSiipResponse;
import com.belnonex.campus.system.hjrnk.ysrn.siip.dao.YsrnSiipDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 支払依頼一覧表のDAO実装クラス。<br>
 * ステートメントは名前空間「YsrnSiip」に定義されている。
 */
public class YsrnSiipDAOImpl extends AbstractMybatisDAO implements YsrnSiipDAO {

    /** 改頁・ソートのキー名と列の対応 */
    private static final Map<String, String> KEY_COLUMNS = new LinkedHashMap<String, String>();
    static {
        // The ORDER BY text is built only from these fixed column names, never from strings in the
        // request. Insertion order here does not affect the result, because lookups are by key.
        KEY_COLUMNS.put(YsrnSiipRequest.BK_SINSSYKN, "S.SINSSYKN");
        KEY_COLUMNS.put(YsrnSiipRequest.BK_SIHARADY, "S.SIHARADY");
        KEY_COLUMNS.put(YsrnSiipRequest.BK_SHTANICD, "K.SHTANICD");
        KEY_COLUMNS.put(YsrnSiipRequest.ST_SINSEINO, "S.SINSEINO");
    }

    /**
     * 印刷対象の件数を返す。
     *
     * @param request 出力条件
     * @return 件数
     */
    @Override
    public Integer countYsrnSiipList(YsrnSiipRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return (Integer) queryForObject("YsrnSiip.countYsrnSiipList", params(request));
    }

    /**
     * 印刷対象を改頁キー・ソートキーの順に返す。
     *
     * @param request 出力条件
     * @return 支払依頼一覧
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<YsrnSiipResponse> findYsrnSiipList(YsrnSiipRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return queryForList("YsrnSiip.findYsrnSiipList", params(request));
    }

    /**
     * 条件と並び順をパラメータにする。
     *
     * @param request 出力条件
     * @return パラメータ
     */
    protected Map<String, Object> params(YsrnSiipRequest request) {
        List<String> keys = new ArrayList<String>();
        // Break keys go first so rows are grouped by page value before the sort keys order them
        // within a page.
        if (request.getPrintInfo().getBreakPage() != null) {
            keys.addAll(request.getBreakList());
        }
        if (request.getSortItemList() != null) {
            keys.addAll(request.getSortList());
        }
        List<String> columns = new ArrayList<String>();
        for (String key : keys) {
            String column = KEY_COLUMNS.get(key);
            // Unknown keys and columns already listed are skipped. Example: break key payment date
            // plus sort keys payment date and application number gives S.SIHARADY, S.SINSEINO.
            if (column != null && !columns.contains(column)) {
                columns.add(column);
            }
        }
        // Rows that tie on every chosen key are still ordered by application number.
        if (!columns.contains("S.SINSEINO")) {
            columns.add("S.SINSEINO");
        }
        // Columns are joined with ", ", for example "S.SINSSYKN, K.SHTANICD, S.SINSEINO". With no
        // usable keys the text is just "S.SINSEINO".
        StringBuilder orderBy = new StringBuilder();
        for (String column : columns) {
            if (orderBy.length() > 0) {
                orderBy.append(", ");
            }
            orderBy.append(column);
        }
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("r", request);
        params.put("orderBy", orderBy.toString());
        // 依頼状態はどちらか一方の選択時のみ絞り込む(依頼済: 伝票あり、未依頼: 伝票なし)
        params.put("iraisumi", request.isShrjyokn() ? KubunCommon.FLAG_ON.valueEquals(request.getShrjyokns()[0]) : null);
        return params;
    }
}
