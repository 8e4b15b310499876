/*
 * Runs two MyBatis reads in the KkmgUkmu namespace for operating-account maintenance. The first
 * returns the statement list together with any links of the account. The second returns the number
 * of voucher detail rows that use the account.
 */
package com.belnonex.campus.system.kaike.kkmg.ukmu.dao.impl;

import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.domain.entity.HUnkmk;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.hojin.hojn.ukmu.bean.HojnUkmuMappingRequest;
import com.belnonex.campus.system.kaike.kkmg.ukmu.bean.KkmgUkmuUkrenRequest;
import com.belnonex.campus.system.kaike.kkmg.ukmu.bean.KkmgUkmuUkrenResponse;
import com.belnonex.campus.system.kaike.kkmg.ukmu.dao.KkmgUkmuDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 運用科目の記載科目連携DAO実装クラス
 * </p>
 */
public class KkmgUkmuDAOImpl extends AbstractMybatisDAO implements KkmgUkmuDAO {

    /**
     * 会社の決算書すべてを、運用科目の記載科目連携（あれば）とともに決算書コード順に取得します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<KkmgUkmuUkrenResponse> findKkmgUkmuUkrenList(KkmgUkmuUkrenRequest kkmgUkmuUkrenRequest)
            throws IllegalArgumentException {
        Assert.notNull(kkmgUkmuUkrenRequest, "kkmgUkmuUkrenRequestにnullを指定することはできません");
        // This call must stay before queryForList so that the statement sees whatever
        // HJRequestUtil sets on the request, just as in the operating-account list DAO.
        HJRequestUtil.setParamKmklvlkn(kkmgUkmuUkrenRequest);
        return (List<KkmgUkmuUkrenResponse>) queryForList("KkmgUkmu.findKkmgUkmuUkrenList", kkmgUkmuUkrenRequest);
    }

    /**
     * 会社の伝票明細のうち、運用科目（更新対象、なければ登録対象の科目）を使う明細の件数を取得します。
     * {@inheritDoc}
     */
    @Override
    public Integer findKkmgUkmuDenpyoCount(HojnUkmuMappingRequest hojnUkmuMappingRequest)
            throws IllegalArgumentException {
        Assert.notNull(hojnUkmuMappingRequest, "hojnUkmuMappingRequestにnullを指定することはできません");
        // The account being updated takes precedence; the one being created is used only when no
        // update target is present. If both are null, the assertion below fails.
        HUnkmk hunkmk = hojnUkmuMappingRequest.getUpdateHUnkmk() != null
                ? hojnUkmuMappingRequest.getUpdateHUnkmk() : hojnUkmuMappingRequest.getCreateHUnkmk();
        Assert.notNull(hunkmk, "updateHUnkmk/createHUnkmkにnullを指定することはできません");
        // Only the company code and operating account code reach the statement, in a map keyed
        // kaisyocd and unkamkcd. These keys must match the parameter names in the mapper.
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("kaisyocd", hunkmk.getKaisyocd());
        param.put("unkamkcd", hunkmk.getUnkamkcd());
        return (Integer) queryForObject("KkmgUkmu.findKkmgUkmuDenpyoCount", param);
    }
}
