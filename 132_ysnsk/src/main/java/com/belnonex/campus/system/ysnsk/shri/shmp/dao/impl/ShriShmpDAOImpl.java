/*
 * Turns a payment-detail request into the one parameter map used by both MyBatis statements. The
 * ORDER BY text is built from the request's sort items through a fixed key-to-column map, followed
 * by a tail of columns. The payment target codes come from two flags, the department flag is set
 * from kyosyoid, and the application type is fixed. params is public and static so another DAO can
 * build the same map.
 */
package com.belnonex.campus.system.ysnsk.shri.shmp.dao.impl;

import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHSiraiListRequest;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.system.ysnsk.shri.shmp.bean.ShriShmpRequest;
import com.belnonex.campus.system.ysnsk.shri.shmp.bean.ShriShmpResponse;
import com.belnonex.campus.system.ysnsk.shri.shmp.dao.ShriShmpDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 支払明細表のDAO実装クラス。<br>
 * ステートメントは名前空間「ShriShmp」に定義されている。
 */
public class ShriShmpDAOImpl extends AbstractMybatisDAO implements ShriShmpDAO {

    /** ソートキー名と列の対応 */
    private static final Map<String, String> SORT_COLUMNS = new HashMap<String, String>();
    static {
        // Only these four sort keys map to columns; any other key in a sort list is left out of
        // ORDER BY.
        SORT_COLUMNS.put(ShriShmpRequest.ST_SINSEINO, "S.SINSEINO");
        SORT_COLUMNS.put(ShriShmpRequest.ST_SINSEIDY, "S.SINSEIDY");
        SORT_COLUMNS.put(ShriShmpRequest.ST_STAFF_NO, "SS.STAFF_NO");
        SORT_COLUMNS.put(ShriShmpRequest.ST_SHIMEI_K, "SS.SYOMEI_K");
    }

    /**
     * 支払明細書出力対象のデータ件数を検索する。
     *
     * @param request 出力条件
     * @return 件数
     */
    @Override
    public Integer countShriShmpList(ShriShmpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The count and the detail query use the same tail, so they get identical parameters.
        return (Integer) queryForObject("ShriShmp.countShriShmpList", params(request, request.getSortItemList(),
            "S.SINSEINO, M.MEISAINO"));
    }

    /**
     * 支払明細書出力対象のデータ（詳細）を検索する。
     *
     * @param request 出力条件
     * @return 支払明細
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<ShriShmpResponse> findShriShmpDetails(ShriShmpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Uses the same parameter map as the count, so the rows match it.
        return queryForList("ShriShmp.findShriShmpDetails", params(request, request.getSortItemList(),
            "S.SINSEINO, M.MEISAINO"));
    }

    /**
     * 条件と並び順をパラメータにする（支払済支払詳細表の{@code ShriShrpDAOImpl}も使う）。
     *
     * @param request 出力条件
     * @param sortItemList 画面で指定された並び順
     * @param orderByTail 並び順の末尾に付ける列
     * @return パラメータ
     */
    public static Map<String, Object> params(FindHSiraiListRequest request, SortItemList sortItemList,
        String orderByTail) {
        // For example, sort items SINSEIDY descending then STAFF_NO ascending give "S.SINSEIDY
        // DESC, SS.STAFF_NO, S.SINSEINO, M.MEISAINO"; with no sort list only the tail is left.
        StringBuilder orderBy = new StringBuilder();
        if (sortItemList != null) {
            for (SortItem item : sortItemList.getSortItemList()) {
                String column = SORT_COLUMNS.get(item.getItem());
                if (column != null) {
                    // DESC adds " DESC", and any other order adds nothing, which is ascending in
                    // SQL.
                    orderBy.append(column).append(SortItem.ORDER.DESC == item.getOrder() ? " DESC" : "").append(", ");
                }
            }
        }
        // Every mapped column ends with ", ", so orderByTail must be a non-empty column list or
        // the text ends in a comma.
        orderBy.append(orderByTail);
        // 支払対象（購入外支払・新規支払）のチェックされたもの
        List<String> shrtaikns = new ArrayList<String>();
        // shrtaikns holds zero, one or two codes, depending on which of the two flags are set.
        if (request.isKonyukagaiFlg()) {
            shrtaikns.add(KubunYsnsk.SHIHARAITAISYOKN_KONYUUKAGAI_SHIHARAI.getValue());
        }
        if (request.isNewshriFlg()) {
            shrtaikns.add(KubunYsnsk.SHIHARAITAISYOKN_NEW_SHIHARAI.getValue());
        }
        // 業務部署の権限: the print screens put the user and roles on the request without the search's flag
        request.setYwbsyflg(request.getKyosyoid() != null);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("r", request);
        // The application type is fixed here, so both statements select only payment requests.
        params.put("sinssykn", KubunYsnsk.SINSESYUBETSU_SHIHARAIIRAI.getValue());
        params.put("shrtaikns", shrtaikns);
        params.put("orderBy", orderBy.toString());
        return params;
    }
}
