/*
 * Runs the searches behind the voucher detail screen parts. Most methods pass a request, or a few
 * arguments wrapped in one, to KaikComDAO, HojnComDAO or HMobunDAO with no further logic.
 * findMobunId holds the real work. It takes the management codes for each level of the budget
 * unit, picks a condition value for each level from the entered purpose code, operating account or
 * department, then asks KaikComDAO for the matching IDs and echoes unkamkcd and bumoncd back in
 * the response. The three DAOs are filled through setters and are read only through their getters.
 */
package com.belnonex.campus.system.kaike.common.dnpms.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HMobun;
import com.belnonex.campus.domain.entity.HTekyo;
import com.belnonex.campus.domain.hojin.common.bean.FindMobunIdMocod;
import com.belnonex.campus.domain.hojin.common.bean.FindSakiMobunIdRequest;
import com.belnonex.campus.domain.hojin.common.dao.HojnComDAO;
import com.belnonex.campus.domain.hojin.dao.HMobunDAO;
import com.belnonex.campus.domain.kaike.common.bean.FindBmnabncdRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindBmnlvlListRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindBmnlvlListResponse;
import com.belnonex.campus.domain.kaike.common.bean.FindHMobunRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindHMobunResponse;
import com.belnonex.campus.domain.kaike.common.bean.FindHSiharRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindHSiharResponse;
import com.belnonex.campus.domain.kaike.common.bean.FindHTekyoListRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindHTekyoRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindMobunIdRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindSihrKjkozListRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindSihrKjkozListResponse;
import com.belnonex.campus.domain.kaike.common.dao.KaikComDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kaike.common.dnpms.app.DnpmsAppService;
import com.belnonex.campus.system.kaike.common.dnpms.bean.DnpmsFindMobunIdRequest;
import com.belnonex.campus.system.kaike.common.dnpms.bean.DnpmsFindMobunIdResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 伝票明細画面部品の検索サービス実装クラスです。
 */
public class DnpmsAppServiceImpl implements DnpmsAppService {

    /** 会計共通DAO */
    private KaikComDAO kaikComDAO;

    /** 法人共通DAO */
    private HojnComDAO hojnComDAO;

    /** 目的DAO */
    private HMobunDAO hMobunDAO;

    /**
     * The request is passed on unchanged, with no null check.
     */
    @Override
    public String findBmnabncd(FindBmnabncdRequest request) throws IllegalArgumentException {
        return getKaikComDAO().findBmnabncd(request);
    }

    @Override
    public List<HTekyo> findHTekyoList(String kaisyocd, String tekyocd) throws IllegalArgumentException {
        // Neither argument is checked, so nulls reach the DAO inside the list request.
        FindHTekyoListRequest request = new FindHTekyoListRequest();
        request.setKaisyocd(kaisyocd);
        request.setTekiyocd(tekyocd);
        return getKaikComDAO().findHTekyoList(request);
    }

    @Override
    public HTekyo findHTekyo(String kaisyocd, String tekyocd) throws IllegalArgumentException {
        // Sends the same two conditions as the list search but returns a single HTekyo.
        FindHTekyoRequest request = new FindHTekyoRequest();
        request.setKaisyocd(kaisyocd);
        request.setTekiyocd(tekyocd);
        return getKaikComDAO().findHTekyo(request);
    }

    @Override
    public List<Code> findYstlvMokknrcdList(String kaisyocd, String ysntkecd, Integer kaikenen)
            throws IllegalArgumentException {
        // findMobunId gets its levels through this public method, so overriding it in a subclass
        // changes the levels used there too.
        return getHojnComDAO().findYstlvMokknrcdList(kaisyocd, ysntkecd, kaikenen);
    }

    /**
     * 明細の目的コード(最下層)と運用科目・部門から目的IDを取得します。
     * <p>
     * 予算単位の各階層の目的管理コードに、最下層は入力された目的コードを、運用科目・部門の階層は
     * 明細の運用科目・部門コードを条件として当てます。
     */
    @Override
    public DnpmsFindMobunIdResponse findMobunId(DnpmsFindMobunIdRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        // Each Code is one level, and list order matters: the last element is treated as the
        // lowest level.
        List<Code> mokknrcdList = findYstlvMokknrcdList(request.getKaisyocd(), request.getYsntkecd(),
                request.getKaikenen());
        List<FindMobunIdMocod> mocodList = new ArrayList<FindMobunIdMocod>();
        for (int i = 0; i < mokknrcdList.size(); i++) {
            Code code = mokknrcdList.get(i);
            String moktkicd = null;
            // The last level uses the entered moktkicd only when it is non-empty. Otherwise it
            // falls through to the kind tests, so a lowest level of kind UNKMK or BUMON still
            // takes the line's account or department code.
            if (i == mokknrcdList.size() - 1 && StringUtil.notEmpty(request.getMoktkicd())) {
                moktkicd = request.getMoktkicd();
            } else if (KubunHojin.MOKKNRKN_UNKMK.valueEquals(code.getCdkan01())) {
                moktkicd = request.getUnkamkcd();
            } else if (KubunHojin.MOKKNRKN_BUMON.valueEquals(code.getCdkan01())) {
                moktkicd = request.getBumoncd();
            }
            // Levels with no value are left out rather than sent as null. For example, levels
            // [BUMON, other, last] with bumoncd B01 and moktkicd M9 give two conditions, B01 and
            // M9, and the middle level is not constrained.
            if (StringUtil.notEmpty(moktkicd)) {
                FindMobunIdMocod mocod = new FindMobunIdMocod();
                // The code number from the Code's id names the level; it is paired with the chosen
                // value.
                mocod.setMokknrcd(code.getComp_id().getCodeNo());
                mocod.setMoktkicd(moktkicd);
                mocodList.add(mocod);
            }
        }

        FindMobunIdRequest findRequest = new FindMobunIdRequest();
        findRequest.setKaisyocd(request.getKaisyocd());
        findRequest.setYsntkecd(request.getYsntkecd());
        findRequest.setKaikenen(request.getKaikenen());
        // mocodList may be empty when no level got a value, and is sent as is.
        findRequest.setMocodList(mocodList);

        DnpmsFindMobunIdResponse response = new DnpmsFindMobunIdResponse();
        // The account and department codes are copied back so the caller can match the response to
        // the detail line it came from.
        response.setUnkamkcd(request.getUnkamkcd());
        response.setBumoncd(request.getBumoncd());
        response.setResponseList(getKaikComDAO().findMobunId(findRequest));
        return response;
    }

    @Override
    public FindHMobunResponse findHMobun(FindHMobunRequest request) throws IllegalArgumentException {
        return getKaikComDAO().findHMobun(request);
    }

    @Override
    public List<FindSihrKjkozListResponse> findSihrKjkozList(FindSihrKjkozListRequest request)
            throws IllegalArgumentException {
        return getKaikComDAO().findSihrKjkozList(request);
    }

    @Override
    public List<HMobun> findHMobunList(Long mobunid) throws IllegalArgumentException {
        // This is the only simple lookup here that checks its argument before calling the DAO.
        Assert.notNull(mobunid, "mobunidにnullを指定することはできません");
        return getHMobunDAO().findHMobunList(mobunid);
    }

    @Override
    public FindHSiharResponse findHSihar(FindHSiharRequest request) throws IllegalArgumentException {
        // The request is passed on unchanged, with no null check.
        return getKaikComDAO().findHSihar(request);
    }

    @Override
    public List<FindBmnlvlListResponse> findBmnlvlList(FindBmnlvlListRequest request) throws IllegalArgumentException {
        return getKaikComDAO().findBmnlvlList(request);
    }

    @Override
    public Long findSakiMobunId(FindSakiMobunIdRequest request) throws IllegalArgumentException {
        // The request goes to the corporate common DAO, not the accounting one.
        return getHojnComDAO().findSakiMobunId(request);
    }

    /**
     * 会計共通DAOを取得します。
     * @return {@link #kaikComDAO}
     */
    public KaikComDAO getKaikComDAO() {
        return kaikComDAO;
    }

    /**
     * 会計共通DAOを設定します。
     * @param kaikComDAO 設定する {@link #kaikComDAO}
     */
    @DAO
    public void setKaikComDAO(KaikComDAO kaikComDAO) {
        // Most lookups, and the final query in findMobunId, use this DAO; until it is set the
        // field is null.
        this.kaikComDAO = kaikComDAO;
    }

    /**
     * 法人共通DAOを取得します。
     * @return {@link #hojnComDAO}
     */
    public HojnComDAO getHojnComDAO() {
        return hojnComDAO;
    }

    /**
     * 法人共通DAOを設定します。
     * @param hojnComDAO 設定する {@link #hojnComDAO}
     */
    @DAO
    public void setHojnComDAO(HojnComDAO hojnComDAO) {
        // Used by findYstlvMokknrcdList and findSakiMobunId; until it is set the field is null.
        this.hojnComDAO = hojnComDAO;
    }

    /**
     * 目的DAOを取得します。
     * @return {@link #hMobunDAO}
     */
    public HMobunDAO getHMobunDAO() {
        return hMobunDAO;
    }

    /**
     * 目的DAOを設定します。
     * @param hMobunDAO 設定する {@link #hMobunDAO}
     */
    @DAO
    public void setHMobunDAO(HMobunDAO hMobunDAO) {
        // Used only by findHMobunList; until it is set the field is null.
        this.hMobunDAO = hMobunDAO;
    }
}
