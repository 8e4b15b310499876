/*
 * Searches provisional slips for the screen list through one MyBatis statement in the YsrnShiu
 * namespace, passing the request and a derived request-status flag as parameters.
 */
package com.belnonex.campus.system.hjrnk.ysrn.shiu.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.hjrnk.ysrn.shiu.bean.YsrnShiuFindResponse;
import com.belnonex.campus.system.hjrnk.ysrn.shiu.bean.YsrnShiuRequest;
import com.belnonex.campus.system.hjrnk.ysrn.shiu.dao.YsrnShiuDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 仕入内登録の仮伝票(H_KRDNPTBL)一覧検索のDAO実装クラス。<br>
 * ステートメントは名前空間「YsrnShiu」に定義されている。
 */
public class YsrnShiuDAOImpl extends AbstractMybatisDAO implements YsrnShiuDAO {

    /**
     * 条件に合う仮伝票と申請を申請番号順に返す。最大取得件数があればその件数までを返す。
     *
     * @param request 検索条件
     * @return 仮伝票一覧
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<YsrnShiuFindResponse> findHKrdnpList(YsrnShiuRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Map<String, Object> params = new HashMap<String, Object>();
        // The statement reads the search conditions under the key r.
        params.put("r", request);
        // 依頼状態はどちらか一方の選択時のみ絞り込む(依頼済: 伝票あり、未依頼: 伝票なし)
        params.put("iraisumi", request.isShrjyokn() ? KubunCommon.FLAG_ON.valueEquals(request.getShrjyokns()[0]) : null);
        // The request is also passed as the third argument to queryForList.
        return queryForList("YsrnShiu.findHKrdnpList", params, request);
    }
}
