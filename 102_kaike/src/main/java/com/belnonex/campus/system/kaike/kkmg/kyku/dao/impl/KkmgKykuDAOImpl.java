/*
 * Reads 伝票種別 and 摘要 together with a role's 業務権限 from the KkmgKyku statements. Both queries take a
 * map built by toParam, holding company code and 役割 code from the request plus a code-type value
 * from KubunHojin. That value is the only difference between them: CODSBTKN_DNPSB for 伝票種別 and
 * CODSBTKN_TEKYO for 摘要.
 */
package com.belnonex.campus.system.kaike.kkmg.kyku.dao.impl;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.hojin.hojn.kyku.bean.HojnKykuFindRequest;
import com.belnonex.campus.system.hojin.hojn.kyku.bean.HojnKykuHKywkgResponse;
import com.belnonex.campus.system.kaike.kkmg.kyku.dao.KkmgKykuDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 業務権限（伝票種別・摘要）DAO実装クラス
 * </p>
 */
public class KkmgKykuDAOImpl extends AbstractMybatisDAO implements KkmgKykuDAO {

    /**
     * 会社の伝票種別すべてを、役割の業務権限（あれば）とともに伝票種別コード順に取得します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HojnKykuHKywkgResponse> findHDnpsbList(HojnKykuFindRequest request) throws IllegalArgumentException {
        return (List<HojnKykuHKywkgResponse>) queryForList("KkmgKyku.findHDnpsbList",
                toParam(request, KubunHojin.CODSBTKN_DNPSB.getValue()));
    }

    /**
     * 会社の摘要すべてを、役割の業務権限（あれば）とともに摘要コード順に取得します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HojnKykuHKywkgResponse> findHTekyoList(HojnKykuFindRequest request) throws IllegalArgumentException {
        return (List<HojnKykuHKywkgResponse>) queryForList("KkmgKyku.findHTekyoList",
                toParam(request, KubunHojin.CODSBTKN_TEKYO.getValue()));
    }

    /**
     * Rejects a null request, but copies kaisyocd and yakuwacd even when they are null. A new map
     * is built per call under the keys kaisyocd, yakuwacd and codsbtkn.
     */
    private Map<String, Object> toParam(HojnKykuFindRequest request, String codsbtkn) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("kaisyocd", request.getKaisyocd());
        param.put("yakuwacd", request.getYakuwacd());
        param.put("codsbtkn", codsbtkn);
        return param;
    }
}
