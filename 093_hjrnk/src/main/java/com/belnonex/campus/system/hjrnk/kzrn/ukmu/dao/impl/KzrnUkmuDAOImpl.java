/*
 * Reads an account's settings for each asset-processing code from the KzrnUkmu namespace. It binds
 * the fixed asset-processing code kind together with the requested company and account codes as
 * string parameters.
 */
package com.belnonex.campus.system.hjrnk.kzrn.ukmu.dao.impl;

import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.hjrnk.kzrn.ukmu.bean.KzrnUkmuYskkzRequest;
import com.belnonex.campus.system.hjrnk.kzrn.ukmu.bean.KzrnUkmuYskkzResponse;
import com.belnonex.campus.system.hjrnk.kzrn.ukmu.dao.KzrnUkmuDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 講座リンク受講生簿(予算科目設定)のDAO実装クラス。<br>
 * ステートメントは名前空間「KzrnUkmu」に定義されている。
 */
public class KzrnUkmuDAOImpl extends AbstractMybatisDAO implements KzrnUkmuDAO {

    /**
     * 資産処理コードごとに、科目の予算科目設定(H_YSKKZTBL)を返す。設定の無いコードはROWIDがnull。
     *
     * @param request 予算科目設定取得リクエスト(会社・科目)
     * @return 予算科目設定リスト(コード順)
     */
    @Override
    public List<KzrnUkmuYskkzResponse> findKzrnUkmuYskkzList(KzrnUkmuYskkzRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Map<String, String> params = new HashMap<String, String>();
        // The code kind is fixed here, so callers cannot select a different code list.
        params.put("codeKn", KubunKanza.CODE_SSNSRI.getValue());
        params.put("kaisyocd", request.getKaisyocd());
        params.put("unkamkcd", request.getUnkamkcd());
        // Null company or account codes are passed to the statement unchecked.
        return queryForList("KzrnUkmu.findKzrnUkmuYskkzList", params);
    }
}
