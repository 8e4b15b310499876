/*
 * Loads the rows that the application service's findJisekResponseList turns into debit and credit
 * results. The map bundles the request with the two side codes for the mapped statement
 * KkmgJsku.findJisekResponseList, and the list is returned as the query gives it.
 */
package com.belnonex.campus.system.kaike.kkmg.jsku.dao.impl;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kaike.kkmg.jsku.bean.KkmgJskuRequest;
import com.belnonex.campus.system.kaike.kkmg.jsku.bean.KkmgJskuResponse;
import com.belnonex.campus.system.kaike.kkmg.jsku.dao.KkmgJskuDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 実績更新のDAO実装クラスです。
 */
public class KkmgJskuDAOImpl extends AbstractMybatisDAO implements KkmgJskuDAO {

    /**
     * 計算書の科目に連結された運用科目ごとに、科目の対象区分・残高計算区分と、部門・月の借方/貸方実績(無ければnull)を取得します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<KkmgJskuResponse> findJisekResponseList(KkmgJskuRequest kkmgJskuRequest) throws IllegalArgumentException {
        Assert.notNull(kkmgJskuRequest, "kkmgJskuRequestにnullを指定することはできません");
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("request", kkmgJskuRequest);
        // These are the same KubunHojin values the service uses when it builds a missing side, so
        // the query and the fallback agree on the side codes.
        param.put("kari", KubunHojin.TAISYKKN_KARI.getValue());
        param.put("kasi", KubunHojin.TAISYKKN_KASI.getValue());
        return queryForList("KkmgJsku.findJisekResponseList", param);
    }
}
