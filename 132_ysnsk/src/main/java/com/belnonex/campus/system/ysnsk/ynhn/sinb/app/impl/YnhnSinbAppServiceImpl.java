/*
 * Read-only service for budget application lookups. Each method delegates to one or more injected
 * DAOs, and the combined lookups assemble several results into one response bean. findHYsntkInfo
 * and findHmtytk both read a budget system's purpose management codes through
 * YsnskComDAO.findYstlvMokknrcdList. findImpysnList uses the same code list to decide which
 * request fields to fill before querying. The five DAO fields are set by the @DAO setters and read
 * only through the getters, so they must be injected before any method runs.
 */
package com.belnonex.campus.system.ysnsk.ynhn.sinb.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HMbhnk;
import com.belnonex.campus.domain.entity.HMocod;
import com.belnonex.campus.domain.entity.HYsnts;
import com.belnonex.campus.domain.entity.HYsntsKey;
import com.belnonex.campus.domain.entity.HYstlv;
import com.belnonex.campus.domain.hojin.dao.HMbhnkDAO;
import com.belnonex.campus.domain.hojin.dao.HMkkunDAO;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHYsntkListRequest;
import com.belnonex.campus.domain.ysnsk.common.dao.YsnskComDAO;
import com.belnonex.campus.domain.ysnsk.dao.HYsntsDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.app.YnhnSinbAppService;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbFindMokutekiRequest;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbFindRequest;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbHMocodRequest;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbHMocodResponse;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbHmtytkRequest;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbHmtytkResponse;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbImpysnRequest;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbMobunResponse;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbMoysnRequest;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbMoysnResponse;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbYsntkResponse;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.dao.YnhnSinbDAO;

import java.util.List;

/**
 * 予算申請のアプリケーションサービスの実装クラスです。
 */
public class YnhnSinbAppServiceImpl implements YnhnSinbAppService {

    /** 予算申請DAO */
    private YnhnSinbDAO ynhnSinbDAO;

    /** 予算申請共通DAO */
    private YsnskComDAO ysnskComDAO;

    /** 予算時設定DAO */
    private HYsntsDAO hYsntsDAO;

    /** 部門変換DAO */
    private HMbhnkDAO hMbhnkDAO;

    /** 予算確定マスタDAO */
    private HMkkunDAO hMkkunDAO;

    /**
     * 予算体系（階層つき）と、その階層の目的管理コード、この予算体系への部門変換を検索します。
     */
    @Override
    public YnhnSinbYsntkResponse findHYsntkInfo(FindHYsntkListRequest findRequest) throws IllegalArgumentException {
        // A null request fails here before any DAO is called. Each field of the response is then
        // filled by its own independent query.
        Assert.notNull(findRequest, "findRequestにnullを指定することはできません");
        YnhnSinbYsntkResponse response = new YnhnSinbYsntkResponse();
        response.setHysntkInfo(getYsnskComDAO().findHYsntkInfo(findRequest));
        // This passes the request's own budget-system code (ysnsyocd), whereas findHmtytk and
        // findImpysnList pass the fixed TEISUKN_NULLYSNSYO value instead.
        response.setMokknrcdList(getYsnskComDAO().findYstlvMokknrcdList(findRequest.getKaisyocd(),
                findRequest.getYsntkecd(), findRequest.getYsnsyocd(), findRequest.getKaikenen()));
        // Builds a criteria entity holding company, fiscal year and the request's ysntkecd placed
        // in hskytkcd. The other fields are left unset.
        HMbhnk hmbhnk = new HMbhnk();
        hmbhnk.setKaisyocd(findRequest.getKaisyocd());
        hmbhnk.setKaikenen(findRequest.getKaikenen());
        hmbhnk.setHskytkcd(findRequest.getYsntkecd());
        response.setHmbhnkList(getHMbhnkDAO().findHMbhnkList(hmbhnk));
        return response;
    }

    /** {@inheritDoc} */
    @Override
    public HYsnts findHYsntsByPrimaryKey(HYsntsKey hysntsKey) {
        Assert.notNull(hysntsKey, "hysntsKeyにnullを指定することはできません");
        return getHYsntsDAO().findByPrimaryKey(hysntsKey);
    }

    /** {@inheritDoc} */
    @Override
    public List<HYstlv> findHYstlvList(FindHYsntkListRequest findRequest) {
        // There is no null check here, but the DAO method asserts a non-null request itself, so
        // null still ends in IllegalArgumentException. The same holds for the three pass-through
        // finders below.
        return getYnhnSinbDAO().findHYstlvList(findRequest);
    }

    /** {@inheritDoc} */
    @Override
    public List<YnhnSinbHMocodResponse> findHMocodList(YnhnSinbHMocodRequest req) {
        return getYnhnSinbDAO().findHMocodList(req);
    }

    /** {@inheritDoc} */
    @Override
    public List<YnhnSinbMobunResponse> findMobunList(YnhnSinbFindRequest findRequest) {
        return getYnhnSinbDAO().findMobunList(findRequest);
    }

    /** {@inheritDoc} */
    @Override
    public List<HMocod> findMokutekiList(YnhnSinbFindMokutekiRequest findRequest) throws IllegalArgumentException {
        return getYnhnSinbDAO().findMokutekiList(findRequest);
    }

    /** {@inheritDoc} */
    @Override
    public List<HMbhnk> findHMbhnkList(HMbhnk hmbhnk) throws IllegalArgumentException {
        // The asserted criteria entity goes unchanged to the department-conversion search.
        Assert.notNull(hmbhnk, "hmbhnkにnullを指定することはできません");
        return getHMbhnkDAO().findHMbhnkList(hmbhnk);
    }

    /**
     * 取込元の予算体系の目的管理コード、予算時設定と予算確定マスタを検索します。
     */
    @Override
    public YnhnSinbHmtytkResponse findHmtytk(YnhnSinbHmtytkRequest hmtytkRequest) throws IllegalArgumentException {
        // Reads the import-source budget system in three steps: purpose management codes under the
        // fixed TEISUKN_NULLYSNSYO value, the HYsnts row, and the HMkkun record, all for the same
        // company, year and system code.
        Assert.notNull(hmtytkRequest, "hmtytkRequestにnullを指定することはできません");
        YnhnSinbHmtytkResponse response = new YnhnSinbHmtytkResponse();
        response.setMokknrcdList(getYsnskComDAO().findYstlvMokknrcdList(hmtytkRequest.getKaisyocd(),
                hmtytkRequest.getYsntkecd(), KubunHojin.TEISUKN_NULLYSNSYO.getValue(), hmtytkRequest.getKaikenen()));
        HYsntsKey key = new HYsntsKey();
        // Copies same-named properties from the request into the key, so the primary-key lookup
        // depends on the request exposing every key property under the key's names.
        PropertyUtil.copyProperty(key, hmtytkRequest);
        response.setHysnts(getHYsntsDAO().findByPrimaryKey(key));
        response.setHmkkun(getHMkkunDAO().findHMkkun(hmtytkRequest.getKaisyocd(), hmtytkRequest.getKaikenen(),
                hmtytkRequest.getYsntkecd()));
        return response;
    }

    /**
     * 取込元の予算額を、取込先（この予算体系）の運用科目・部門が同じ目的分類ごとに集計します。
     */
    @Override
    public List<YnhnSinbMoysnResponse> findImpysnList(YnhnSinbImpysnRequest impysnRequest) throws IllegalArgumentException {
        // A null import request is rejected before any copying or querying.
        Assert.notNull(impysnRequest, "impysnRequestにnullを指定することはできません");
        YnhnSinbMoysnRequest request = new YnhnSinbMoysnRequest();
        // Same-named properties are copied first; the code-derived fields and role list set below
        // then override whatever was copied.
        PropertyUtil.copyProperty(request, impysnRequest);
        // 取込先の運用科目・部門の目的管理コード
        for (Code code : getYsnskComDAO().findYstlvMokknrcdList(impysnRequest.getKaisyocd(),
                impysnRequest.getHskytkcd(), KubunHojin.TEISUKN_NULLYSNSYO.getValue(), impysnRequest.getKaikenen())) {
            // Each code is classified by cdkan01: an operating-subject code sets hskkmkcd and a
            // department code sets hskbmncd, and other kinds are ignored. If several codes share a
            // kind, the last one in list order wins. If none match, the field keeps its copied
            // value.
            if (KubunHojin.MOKKNRKN_UNKMK.valueEquals(code.getCdkan01())) {
                request.setHskkmkcd(code.getComp_id().getCodeNo());
            } else if (KubunHojin.MOKKNRKN_BUMON.valueEquals(code.getCdkan01())) {
                request.setHskbmncd(code.getComp_id().getCodeNo());
            }
        }
        // Role codes are attached only when the current user is a KikanUser. For any other user,
        // yakuwacdList keeps whatever the property copy left.
        if (UserManager.get() instanceof KikanUser) {
            request.setYakuwacdList(((KikanUser) UserManager.get()).getYakuwacdList());
        }
        return getYnhnSinbDAO().findMoysnList(request);
    }

    public YnhnSinbDAO getYnhnSinbDAO() {
        return this.ynhnSinbDAO;
    }

    @DAO
    public void setYnhnSinbDAO(YnhnSinbDAO ynhnSinbDAO) {
        this.ynhnSinbDAO = ynhnSinbDAO;
    }

    public YsnskComDAO getYsnskComDAO() {
        return this.ysnskComDAO;
    }

    @DAO
    public void setYsnskComDAO(YsnskComDAO ysnskComDAO) {
        this.ysnskComDAO = ysnskComDAO;
    }

    public HYsntsDAO getHYsntsDAO() {
        return this.hYsntsDAO;
    }

    @DAO
    public void setHYsntsDAO(HYsntsDAO hYsntsDAO) {
        this.hYsntsDAO = hYsntsDAO;
    }

    public HMbhnkDAO getHMbhnkDAO() {
        return this.hMbhnkDAO;
    }

    @DAO
    public void setHMbhnkDAO(HMbhnkDAO hMbhnkDAO) {
        this.hMbhnkDAO = hMbhnkDAO;
    }

    public HMkkunDAO getHMkkunDAO() {
        return this.hMkkunDAO;
    }

    @DAO
    public void setHMkkunDAO(HMkkunDAO hMkkunDAO) {
        this.hMkkunDAO = hMkkunDAO;
    }
}
