/*
 * Holds the two queries behind the borrowings detail. findKesnKripList first fills the request
 * with kubun, setting and permission parameters through the KKRequestUtil and HJRequestUtil
 * helpers, then runs KesnKrip.findKarikStatList. findHKarikList runs KesnKrip.findHKarikList with
 * the request as it is given. Both methods reject a null request before querying.
 */
package com.belnonex.campus.system.kaike.kesn.krip.dao.impl;

import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.domain.common.kaike.util.KKRequestUtil;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kaike.kesn.krip.bean.KesnKripKritekyoResponse;
import com.belnonex.campus.system.kaike.kesn.krip.bean.KesnKripRequest;
import com.belnonex.campus.system.kaike.kesn.krip.bean.KesnKripResponse;
import com.belnonex.campus.system.kaike.kesn.krip.dao.KesnKripDAO;

import java.util.List;

/**
 * 借入金明細表のデータアクセスオブジェクトです。
 */
public class KesnKripDAOImpl extends AbstractMybatisDAO implements KesnKripDAO {

    /**
     * 対象の借入契約を持つ計算書科目ごとに、利率・返済期限の範囲と、年度の増減区分ごとの伝票明細額を取得します。
     * {@inheritDoc}
     */
    @Override
    public List<KesnKripResponse> findKesnKripList(KesnKripRequest kesnKripRequest) throws IllegalArgumentException {
        Assert.notNull(kesnKripRequest, "kesnKripRequestにnullを指定することはできません");
        // These helpers write parameters into the request object itself before the statement reads
        // it. Note that the statement id differs from this method's name.
        KKRequestUtil.setParamDnpjyokn(kesnKripRequest);
        KKRequestUtil.setParamFzmszgkn(kesnKripRequest);
        HJRequestUtil.setKubunParam(kesnKripRequest, KubunHojinCategory.TEISUKN);
        HJRequestUtil.setParamSetteikn(kesnKripRequest);
        HJRequestUtil.setHYwkgnKengenConSQLParamKubun(kesnKripRequest);
        return queryForList("KesnKrip.findKarikStatList", kesnKripRequest);
    }

    /**
     * 対象の借入契約の摘要を計算書科目ごとに取得します。
     * {@inheritDoc}
     */
    @Override
    public List<KesnKripKritekyoResponse> findHKarikList(KesnKripRequest kesnKripRequest)
            throws IllegalArgumentException {
        Assert.notNull(kesnKripRequest, "kesnKripRequestにnullを指定することはできません");
        // No helper parameters are set here; the statement sees only what the caller put in the
        // request.
        return queryForList("KesnKrip.findHKarikList", kesnKripRequest);
    }
}
