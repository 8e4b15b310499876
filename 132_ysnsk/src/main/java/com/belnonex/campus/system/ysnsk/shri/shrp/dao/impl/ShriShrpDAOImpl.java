package com.belnonex.campus.system.ysnsk.shri.shrp.dao.impl;

import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.system.ysnsk.shri.shrp.bean.ShriShrpRequest;
import com.belnonex.campus.system.ysnsk.shri.shrp.bean.ShriShrpResponse;
import com.belnonex.campus.system.ysnsk.shri.shrp.dao.ShriShrpDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 支払済支払詳細表のDAO実装クラス。<br>
 * ステートメントは名前空間「ShriShrp」に定義されている。
 */
public class ShriShrpDAOImpl extends AbstractMybatisDAO implements ShriShrpDAO {

    /** ソートキー名と列の対応 */
    private static final Map<String, String> SORT_COLUMNS = new HashMap<String, String>();
    static {
        SORT_COLUMNS.put(ShriShrpRequest.ST_SINSEINO, "S.SINSEINO");
        SORT_COLUMNS.put(ShriShrpRequest.ST_SINSEIDY, "S.SINSEIDY");
        SORT_COLUMNS.put(ShriShrpRequest.ST_STAFF_NO, "SS.STAFF_NO");
        SORT_COLUMNS.put(ShriShrpRequest.ST_SHIMEI_K, "SS.SYOMEI_K");
    }

    /**
     * 支払済支払詳細表の件数を検索する。
     *
     * @param request 出力条件
     * @return 件数
     */
    @Override
    public Integer countShriShrpList(ShriShrpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return (Integer) queryForObject("ShriShrp.countShriShrpList", params(request));
    }

    /**
     * 支払済支払詳細表のデータを検索する。
     *
     * @param request 出力条件
     * @return 支払済支払詳細表
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<ShriShrpResponse> findShriShrp(ShriShrpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return queryForList("ShriShrp.findShriShrp", params(request));
    }

    /**
     * 条件と並び順をパラメータにする。
     *
     * @param request 出力条件
     * @return パラメータ
     */
    protected Map<String, Object> params(ShriShrpRequest request) {
        StringBuilder orderBy = new StringBuilder();
        if (request.getSortItemList() != null) {
            for (SortItem item : request.getSortItemList().getSortItemList()) {
                String column = SORT_COLUMNS.get(item.getItem());
                if (column != null) {
                    orderBy.append(column).append(SortItem.ORDER.DESC == item.getOrder() ? " DESC" : "").append(", ");
                }
            }
        }
        orderBy.append("S.SINSEINO");
        // 支払対象（購入外支払・新規支払）のチェックされたもの
        List<String> shrtaikns = new ArrayList<String>();
        if (request.isKonyukagaiFlg()) {
            shrtaikns.add(KubunYsnsk.SHIHARAITAISYOKN_KONYUUKAGAI_SHIHARAI.getValue());
        }
        if (request.isNewshriFlg()) {
            shrtaikns.add(KubunYsnsk.SHIHARAITAISYOKN_NEW_SHIHARAI.getValue());
        }
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("r", request);
        params.put("sinssykn", KubunYsnsk.SINSESYUBETSU_SHIHARAIIRAI.getValue());
        params.put("shrtaikns", shrtaikns);
        // 支払済: 決裁済の申請
        params.put("phase", KubunYsnsk.PHASE_KESSAI.getValue());
        params.put("orderBy", orderBy.toString());
        return params;
    }
}
