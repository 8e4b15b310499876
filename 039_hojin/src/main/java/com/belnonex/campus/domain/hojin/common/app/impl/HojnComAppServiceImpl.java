/*
 * Implements the shared lookup service as a thin layer over three DAOs set through setters marked
 * @DAO. Each lookup optionally null-checks its arguments with Assert.notNull and returns the DAO
 * result unchanged, with no caching, mapping or filtering of its own. HojnComDAO serves every
 * lookup except findHFbnjyList, which uses HFbnjyDAO, and findCodeVariousList, which uses CodeDAO.
 * The class keeps no state beyond these three references, and each must be set before a method
 * that needs it runs. Whether an argument is checked varies by method, so null handling is noted
 * per method below.
 */
package com.belnonex.campus.domain.hojin.common.app.impl;

import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.entity.HBumon;
import com.belnonex.campus.domain.entity.HFbnjy;
import com.belnonex.campus.domain.entity.HGkkoz;
import com.belnonex.campus.domain.entity.HKikmk;
import com.belnonex.campus.domain.entity.HKinyu;
import com.belnonex.campus.domain.entity.HStbsy;
import com.belnonex.campus.domain.entity.HUnkmk;
import com.belnonex.campus.domain.entity.HYsntk;
import com.belnonex.campus.domain.entity.HYwkgn;
import com.belnonex.campus.domain.entity.NSdgrp;
import com.belnonex.campus.domain.hojin.common.app.HojnComAppService;
import com.belnonex.campus.domain.hojin.common.bean.CodeHYwkgnFindRequest;
import com.belnonex.campus.domain.hojin.common.bean.CodeHYwkgnFindResponse;
import com.belnonex.campus.domain.hojin.common.bean.CodeVariousListFindRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindCodeByHYwkgnRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindHKjkozRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindHKjkozResponse;
import com.belnonex.campus.domain.hojin.common.bean.FindHStbsyListRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindHTntsyListRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindHTntsyListResponse;
import com.belnonex.campus.domain.hojin.common.bean.FindHTntsyRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindHTrhksListRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindHTrhksListResponse;
import com.belnonex.campus.domain.hojin.common.bean.FindHYwkgnRequest;
import com.belnonex.campus.domain.hojin.common.bean.HBmnlvHBumonFindRequest;
import com.belnonex.campus.domain.hojin.common.bean.HBmnlvHBumonFindResponse;
import com.belnonex.campus.domain.hojin.common.bean.HBumonFindRequest;
import com.belnonex.campus.domain.hojin.common.bean.HUnkmkFindRequest;
import com.belnonex.campus.domain.hojin.common.bean.HYsntkFindRequest;
import com.belnonex.campus.domain.hojin.common.bean.KsnsyocdListFindRequest;
import com.belnonex.campus.domain.hojin.common.dao.HojnComDAO;
import com.belnonex.campus.domain.hojin.dao.CodeDAO;
import com.belnonex.campus.domain.hojin.dao.HFbnjyDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

/**
 * 共通部に関するサービス実装クラス
 */
public class HojnComAppServiceImpl implements HojnComAppService {

    /** 実処理を行うDAO */
    private HojnComDAO hojnComDAO;

    /** 入出金に紐づく伝送電文を取得するDAO */
    private HFbnjyDAO fbnjyDAO;

    /** 汎用コード一致DAO */
    private CodeDAO codeDAO;

    /*
     * getter/setter
     */
    public HojnComDAO getHojnComDAO() {
        return hojnComDAO;
    }

    /**
     * Every method except findHFbnjyList and findCodeVariousList reads this DAO through
     * getHojnComDAO(). It must be set before those calls, or they throw NullPointerException.
     */
    @DAO
    public void setHojnComDAO(HojnComDAO hojnComDAO) {
        this.hojnComDAO = hojnComDAO;
    }

    public HFbnjyDAO getFbnjyDAO() {
        return fbnjyDAO;
    }

    /**
     * Only findHFbnjyList reads this DAO, so leaving it unset affects no other method.
     */
    @DAO
    public void setFbnjyDAO(HFbnjyDAO fbnjyDAO) {
        this.fbnjyDAO = fbnjyDAO;
    }

    public CodeDAO getCodeDAO() {
        return codeDAO;
    }

    /**
     * Only findCodeVariousList reads this DAO; findCode and findCodeListByHYwkgn go through
     * HojnComDAO instead, even though they also return codes.
     */
    @DAO
    public void setCodeDAO(CodeDAO codeDAO) {
        this.codeDAO = codeDAO;
    }

    @Override
    public List<HKinyu> findHKinyuByKinyuucd(String kinyuucd) {
        // Unlike most methods here, kinyuucd is not null-checked. A null goes to the DAO
        // unchanged, and what comes back then depends on the DAO.
        return getHojnComDAO().findKinyuByKinyuucd(kinyuucd);
    }

    @Override
    public Code findCode(String codeKn, String codeNo) throws IllegalArgumentException {
        // Both codes must be non-null. The checks come before the DAO call, so a failed check
        // stops the call before any query runs.
        Assert.notNull(codeKn, "codeKnにnullを指定することはできません");
        Assert.notNull(codeNo, "codeNoにnullを指定することはできません");
        return getHojnComDAO().findCode(codeKn, codeNo);
    }

    @Override
    public HGkkoz findHGkkozHUsecdByGakkozcd(String gakkozcd, String usesyskn) {
        // The throws clause that the interface declares is dropped here. This changes nothing for
        // callers, since IllegalArgumentException is unchecked.
        Assert.notNull(gakkozcd, "gakkozcdにnullを指定することはできません");
        Assert.notNull(usesyskn, "usesysknにnullを指定することはできません");
        return getHojnComDAO().findHGkkozHUsecdByGakkozcd(gakkozcd, usesyskn);
    }

    @Override
    public List<HYwkgn> findHYwkgnList(FindHYwkgnRequest request) throws IllegalArgumentException {
        // Only the request reference is checked; its fields reach the DAO as given, so empty
        // search conditions are the DAO's to handle. The same holds for the other request-based
        // lookups below.
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getHojnComDAO().findHYwkgnList(request);
    }

    @Override
    public List<NSdgrp> findNSdgrpList(Integer nyusinen) {
        // nyusinen is passed on without a null check, so a null year reaches the DAO query as is.
        return getHojnComDAO().findNSdgrpList(nyusinen);
    }

    @Override
    public List<CodeHYwkgnFindResponse> findCodeHYwkgnList(CodeHYwkgnFindRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getHojnComDAO().findCodeHYwkgnList(request);
    }

    @Override
    public List<FindHTrhksListResponse> findHTrhksList(FindHTrhksListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getHojnComDAO().findHTrhksList(request);
    }

    @Override
    public List<com.belnonex.campus.domain.Code> findCodeListByHYwkgn(FindCodeByHYwkgnRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getHojnComDAO().findCodeListByHYwkgn(request);
    }

    @Override
    public List<HBmnlvHBumonFindResponse> findHBmnlvHBumonList(HBmnlvHBumonFindRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getHojnComDAO().findHBmnlvHBumonList(request);
    }

    @Override
    public List<HFbnjy> findHFbnjyList(String fbntsykn, String fbnsricd) throws IllegalArgumentException {
        Assert.notNull(fbntsykn, "fbntsyknにnullを指定することは出来ません。");
        Assert.notNull(fbnsricd, "fbnsricdにnullを指定することは出来ません。");
        // Routed to HFbnjyDAO rather than HojnComDAO, after both codes are checked.
        return getFbnjyDAO().findHFbnjyList(fbntsykn, fbnsricd);
    }

    @Override
    public List<FindHKjkozResponse> duplicationHKjkoz(FindHKjkozRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getHojnComDAO().duplicationHKjkoz(request);
    }

    @Override
    public List<HBumon> findHBumonList(HBumonFindRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getHojnComDAO().findHBumonList(request);
    }

    @Override
    public List<HUnkmk> findHUnkmkList(HUnkmkFindRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getHojnComDAO().findHUnkmkList(request);
    }

    @Override
    public List<Code> findCodeVariousList(CodeVariousListFindRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getCodeDAO().findCodeVariousList(request);
    }

    @Override
    public FindHTrhksListResponse findHTrhkskForShimeiC(String trhkskcd, Integer trhksId)
            throws IllegalArgumentException {
        // The asserts run only when both keys are missing, meaning StringUtil.isEmpty reports
        // trhkskcd empty and trhksId is null. Supplying either key skips every check. For example,
        // trhkskcd "A01" with trhksId null goes straight to the DAO with a null id. Likewise,
        // trhksId 5 with a null code passes a null code.
        if (StringUtil.isEmpty(trhkskcd) && trhksId == null) {
            Assert.notNull(trhkskcd, "trhkskcdにnullを指定することはできません");
            Assert.notNull(trhksId, "trhksIdにnullを指定することはできません");
        }
        return getHojnComDAO().findHTrhkskForShimeiC(trhkskcd, trhksId);
    }

    @Override
    public List<HKikmk> findKsnsyocdList(KsnsyocdListFindRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getHojnComDAO().findKsnsyocdList(request);
    }

    @Override
    public List<HStbsy> findHStbsyList(FindHStbsyListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getHojnComDAO().findHStbsyList(request);
    }

    @Override
    public List<FindHTntsyListResponse> findHTntsyList(FindHTntsyListRequest request) {
        // Has no null check and no throws clause, matching the interface, so a null request is
        // forwarded to the DAO.
        return getHojnComDAO().findHTntsyList(request);
    }

    @Override
    public FindHTntsyListResponse findHTntsyName(FindHTntsyRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getHojnComDAO().findHTntsyName(request);
    }

    @Override
    public List<HYsntk> findHYsntkList(HYsntkFindRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getHojnComDAO().findHYsntkList(request);
    }

    @Override
    public List<com.belnonex.campus.domain.Code> findYstlvMokknrcdList(String kaisyocd, String ysntkecd,
            Integer kaikenen) throws IllegalArgumentException {
        // All three keys are required by this overload. The four-argument overload below also
        // requires ysnsyocd and calls the matching DAO overload.
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(ysntkecd, "ysntkecdにnullを指定することはできません");
        Assert.notNull(kaikenen, "kaikenenにnullを指定することはできません");
        return getHojnComDAO().findYstlvMokknrcdList(kaisyocd, ysntkecd, kaikenen);
    }

    @Override
    public List<com.belnonex.campus.domain.Code> findYstlvMokknrcdList(String kaisyocd, String ysntkecd,
            String ysnsyocd, Integer kaikenen) throws IllegalArgumentException {
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(ysntkecd, "ysntkecdにnullを指定することはできません");
        // ysnsyocd must be non-null, but its content is not trimmed or checked here, so any
        // surrounding spaces reach the DAO unchanged.
        Assert.notNull(ysnsyocd, "ysnsyocdにnullを指定することはできません");
        Assert.notNull(kaikenen, "kaikenenにnullを指定することはできません");
        return getHojnComDAO().findYstlvMokknrcdList(kaisyocd, ysntkecd, ysnsyocd, kaikenen);
    }

    @Override
    public List<HGkkoz> findHGkkozList(String hjnsyskn, List<String> gakkozcdList) throws IllegalArgumentException {
        // Only hjnsyskn is checked. gakkozcdList may be null or empty and is passed to the DAO
        // untouched, so how such a list filters the result is up to the DAO.
        Assert.notNull(hjnsyskn, "hjnsysknにnullを指定することはできません");
        return getHojnComDAO().findHGkkozList(hjnsyskn, gakkozcdList);
    }

}
