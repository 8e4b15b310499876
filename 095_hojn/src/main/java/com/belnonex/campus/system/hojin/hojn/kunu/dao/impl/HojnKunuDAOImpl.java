/*
 * Runs the HojnKunu.* MyBatis statements that HojnKunuAppServiceImpl needs beyond its generic
 * table DAOs: listing HKaiun, reading HMkkun per company and year, inserting HYosan and HMoysn,
 * and updating or deleting single HKaiun and HMkkun rows. Every method asserts its arguments and
 * passes them straight to a named statement, and the update and delete methods return the affected
 * row count, which the service treats as a lost row when it is zero.
 */
package com.belnonex.campus.system.hojin.hojn.kunu.dao.impl;

import com.belnonex.campus.domain.entity.HKaiun;
import com.belnonex.campus.domain.entity.HMkkun;
import com.belnonex.campus.domain.entity.HYosan;
import com.belnonex.campus.domain.hojin.bean.HojnHMoysnUpdateRequest;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.hojin.hojn.kunu.bean.HojnKunuFindHKaiunListResponse;
import com.belnonex.campus.system.hojin.hojn.kunu.bean.HojnKunuFindHMkkunResponse;
import com.belnonex.campus.system.hojin.hojn.kunu.bean.HojnKunuFindRequest;
import com.belnonex.campus.system.hojin.hojn.kunu.dao.HojnKunuDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 会計運用登録(HojnKunu)のDAO実装クラスです。
 */
public class HojnKunuDAOImpl extends AbstractMybatisDAO implements HojnKunuDAO {

    /**
     * 会社コード（または会社コードリスト）・年度で、検索件数の範囲内で年度の新しい順に取得します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HojnKunuFindHKaiunListResponse> findHKaiunList(final HojnKunuFindRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "hojnKunuFindListRequestにnullを指定することはできません");
        // The request is passed twice, once as the statement parameter and once as the third
        // queryForList argument, as the other list searches in this package also do.
        return (List<HojnKunuFindHKaiunListResponse>) queryForList("HojnKunu.findHKaiunList", request, request);
    }

    /**
     * 会社の予算体系ごとに、その年度の予算回（未登録の予算体系は予算回なし）を取得します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HojnKunuFindHMkkunResponse> findHMkkun(final Integer kaikenen, final String kaisyocd)
            throws IllegalArgumentException {
        Assert.notNull(kaikenen, "kaikenenにnullを指定することはできません");
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        // These map keys are the parameter names the HojnKunu.findHMkkun statement receives, so
        // renaming one here means renaming it in the mapping as well.
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("kaikenen", kaikenen);
        param.put("kaisyocd", kaisyocd);
        return (List<HojnKunuFindHMkkunResponse>) queryForList("HojnKunu.findHMkkun", param);
    }

    /**
     * 新しい予算回の目的別予算を、予算体系の確定予算回（締め回数）の予算から登録します。
     * {@inheritDoc}
     */
    @Override
    public void insertHMoysn(final HojnHMoysnUpdateRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "hojnHMoysnUpdateRequestにnullを指定することはできません");
        // Nothing is returned, so the service cannot tell how many HMoysn rows the statement
        // created; a round with no source rows inserts nothing without any error.
        insert("HojnKunu.insertHMoysn", request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void insertHYosan(final HYosan hyosan) throws IllegalArgumentException {
        Assert.notNull(hyosan, "hyosanにnullを指定することはできません");
        insert("HojnKunu.insertHYosan", hyosan);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int updateHKaiun(final HKaiun hkaiun) throws IllegalArgumentException {
        Assert.notNull(hkaiun, "hkaiunにnullを指定することはできません");
        // The service takes a zero count from this update as a row changed elsewhere and rolls
        // back the whole request.
        return update("HojnKunu.updateHKaiun", hkaiun);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int updateHMkkun(final HMkkun hmkkun) throws IllegalArgumentException {
        Assert.notNull(hmkkun, "hmkkunにnullを指定することはできません");
        // Each HMkkun is updated one at a time, and the service rolls back at the first zero
        // count.
        return update("HojnKunu.updateHMkkun", hmkkun);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int deleteHMkkun(final HMkkun hmkkun) throws IllegalArgumentException {
        Assert.notNull(hmkkun, "hmkkunにnullを指定することはできません");
        // This delete matches one HMkkun, unlike the year-wide HMkkun delete on the service's
        // HKaiun delete path.
        return delete("HojnKunu.deleteHMkkun", hmkkun);
    }
}
