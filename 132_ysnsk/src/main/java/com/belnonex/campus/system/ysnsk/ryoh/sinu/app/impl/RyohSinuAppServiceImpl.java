/*
 * Fills in the travel-specific steps of AbstractSinseAppServiceImpl by overriding saveSinseDetail
 * and deleteSinseDetail, and adds read methods that put the travel rows together with their
 * HSkysn. A save replaces the child rows as a whole: it deletes them and inserts them again with
 * numbers starting at 1, and every save inserts new HSkysn rows with new IDs. The aitsinse link
 * between two HRyohi rows is kept on both sides: saving can link or unlink the partner sent in the
 * request and clear a replaced partner, and deleting clears the partner through releaseAitsinse.
 * getYsnskComDAO and getHSkysnDAO come from the base class.
 */
package com.belnonex.campus.system.ysnsk.ryoh.sinu.app.impl;

import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HKeiro;
import com.belnonex.campus.domain.entity.HKeiroKey;
import com.belnonex.campus.domain.entity.HNitto;
import com.belnonex.campus.domain.entity.HNittoKey;
import com.belnonex.campus.domain.entity.HRyetc;
import com.belnonex.campus.domain.entity.HRyetcKey;
import com.belnonex.campus.domain.entity.HRyohi;
import com.belnonex.campus.domain.entity.HSinki;
import com.belnonex.campus.domain.entity.HSinkiKey;
import com.belnonex.campus.domain.entity.HSinse;
import com.belnonex.campus.domain.entity.HSkysn;
import com.belnonex.campus.domain.entity.HSykhk;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHRyohiListRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.HSinseInfoResponse;
import com.belnonex.campus.domain.ysnsk.dao.HKeiroDAO;
import com.belnonex.campus.domain.ysnsk.dao.HNittoDAO;
import com.belnonex.campus.domain.ysnsk.dao.HRyetcDAO;
import com.belnonex.campus.domain.ysnsk.dao.HRyohiDAO;
import com.belnonex.campus.domain.ysnsk.dao.HSinkiDAO;
import com.belnonex.campus.domain.ysnsk.dao.HSykhkDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.ysnsk.common.app.impl.AbstractSinseAppServiceImpl;
import com.belnonex.campus.system.ysnsk.ryoh.sinu.app.RyohSinuAppService;
import com.belnonex.campus.system.ysnsk.ryoh.sinu.bean.RyohSinuAitInfoResponse;
import com.belnonex.campus.system.ysnsk.ryoh.sinu.bean.RyohSinuFindResponse;
import com.belnonex.campus.system.ysnsk.ryoh.sinu.bean.RyohSinuHRyetcRequest;
import com.belnonex.campus.system.ysnsk.ryoh.sinu.bean.RyohSinuHRyetcResponse;
import com.belnonex.campus.system.ysnsk.ryoh.sinu.bean.RyohSinuRyohiRequest;
import com.belnonex.campus.system.ysnsk.ryoh.sinu.bean.RyohSinuRyohiResponse;
import com.belnonex.campus.system.ysnsk.ryoh.sinu.bean.RyohSinuUpdateRequest;
import com.belnonex.campus.system.ysnsk.ryoh.sinu.dao.RyohSinuDAO;

import java.util.List;

/**
 * 旅費申請・旅費精算のアプリケーションサービス実装クラス。<br>
 * 申請ワークフローは基底クラスが行い、ここでは旅費(H_RYOHI)とその執行予算、経路(H_KEIRO)、日当(H_NITTO)、
 * 宿泊費(H_SYKHK)、その他経費(H_RYETC)とその執行予算を登録・削除し、旅費の情報を検索する。
 * 精算が旅費申請を相手申請とするときは、旅費申請の相手申請に精算を記録する。
 */
public class RyohSinuAppServiceImpl extends AbstractSinseAppServiceImpl<RyohSinuUpdateRequest>
        implements RyohSinuAppService {

    /** 旅費申請DAO */
    private RyohSinuDAO ryohSinuDAO;

    /** 旅費DAO */
    private HRyohiDAO hRyohiDAO;

    /** 経路DAO */
    private HKeiroDAO hKeiroDAO;

    /** 日当DAO */
    private HNittoDAO hNittoDAO;

    /** 宿泊費DAO */
    private HSykhkDAO hSykhkDAO;

    /** その他経費DAO */
    private HRyetcDAO hRyetcDAO;

    /** 申請機能DAO */
    private HSinkiDAO hSinkiDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<RyohSinuFindResponse> findSinseList(FindHRyohiListRequest request) throws IllegalArgumentException {
        // Asserts the request, then returns the DAO search result unchanged.
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getRyohSinuDAO().findSinseList(request);
    }

    /**
     * 旅費の申請情報（申請・旅費・経路・日当・宿泊費・その他経費・申請機能・相手申請の申請額）を取得する。
     * 申請が無い場合はnull。
     * @param request 申請ID
     * @return 旅費の申請情報
     */
    @Override
    public RyohSinuRyohiResponse findRyohiInfo(RyohSinuRyohiRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Integer sinseiid = request.getSinseiid();
        // Whether the application header with its attachments exists decides the result: if it is
        // missing, nothing else is read and null is returned.
        HSinseInfoResponse sinse = getYsnskComDAO().findHSinseInfoWithHSinfiBySinseiid(sinseiid);
        if (sinse == null) {
            return null;
        }
        RyohSinuRyohiResponse response = new RyohSinuRyohiResponse();
        response.setHSinse(sinse);
        // findHRyohiBySinseiid also attaches the HSkysn, so the HRyohi in the response carries it.
        HRyohi ryohi = findHRyohiBySinseiid(sinseiid);
        response.setHRyohi(ryohi);
        response.setHKeiroList(getHKeiroDAO().findList(keiroKey(sinseiid)));
        response.setHNittoList(getHNittoDAO().findList(nittoKey(sinseiid)));
        HSykhk sykhk = getHSykhkDAO().findByPrimaryKey(sinseiid);
        // A missing HSykhk is replaced by an empty one, so the response never holds null here.
        response.setHSykhk(sykhk == null ? new HSykhk() : sykhk);

        RyohSinuHRyetcRequest ryetcRequest = new RyohSinuHRyetcRequest();
        ryetcRequest.setSinseiid(sinseiid);
        // other is true only when the request has both executeType and kaisyocd; kaisyocd then
        // comes from the request, and kaikenen does too if the request has one. For example,
        // executeType set, kaisyocd "A" and kaikenen null gives kaisyocd "A" with the
        // application's own kaikenen.
        boolean other = request.getExecuteType() != null && request.getKaisyocd() != null;
        ryetcRequest.setKaisyocd(other ? request.getKaisyocd() : sinse.getKaisyocd());
        ryetcRequest.setKaikenen(other && request.getKaikenen() != null ? request.getKaikenen() : sinse.getKaikenen());
        List<RyohSinuHRyetcResponse> ryetcList = getRyohSinuDAO().findHRyetcList(ryetcRequest);
        // Each expense gets its HSkysn, then a moknamR looked up with the same kaisyocd and
        // kaikenen that the expense query used.
        for (RyohSinuHRyetcResponse ryetc : ryetcList) {
            ryetc.setHSkysn(findHSkysn(ryetc.getSkysnId()));
            ryetc.setMoknamR(findMoknam(ryetcRequest.getKaisyocd(), ryetcRequest.getKaikenen(), ryetc.getHSkysn()));
        }
        response.setHRyetcList(ryetcList);

        // This key uses the application's own kaisyocd, not the possibly overridden value above.
        HSinkiKey sinkiKey = new HSinkiKey();
        sinkiKey.setKaisyocd(sinse.getKaisyocd());
        sinkiKey.setSinssykn(sinse.getSinssykn());
        response.setHSinki(getHSinkiDAO().findByPrimaryKey(sinkiKey));

        // 相手申請（旅費申請）の申請額
        if (ryohi != null && ryohi.getAitsinse() != null) {
            // Only the partner's totalgak is read; a partner that no longer exists leaves sinseyen
            // unset.
            HSinseInfoResponse ait = getYsnskComDAO().findHSinseInfoBySinseiid(ryohi.getAitsinse());
            if (ait != null) {
                response.setSinseyen(ait.getTotalgak());
            }
        }
        return response;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public HSinki findHSinki(HSinkiKey keySinki) {
        // Asserts the key, then returns the DAO lookup result directly.
        Assert.notNull(keySinki, "keySinkiにnullを指定することはできません");
        return getHSinkiDAO().findByPrimaryKey(keySinki);
    }

    /**
     * 旅費を執行予算付きで取得する。
     * @param sinseiid 申請ID
     * @return 旅費（無い場合はnull）
     */
    @Override
    public HRyohi findHRyohiBySinseiid(Integer sinseiid) {
        Assert.notNull(sinseiid, "sinseiidにnullを指定することはできません");
        HRyohi ryohi = getHRyohiDAO().findByPrimaryKey(sinseiid);
        if (ryohi != null) {
            // HSkysn is looked up only when the HRyohi exists; a null skysnId gives a null HSkysn.
            ryohi.setHSkysn(findHSkysn(ryohi.getSkysnId()));
        }
        return ryohi;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<HKeiro> findHKeiroList(HKeiroKey keyKeiro) {
        Assert.notNull(keyKeiro, "keyKeiroにnullを指定することはできません");
        // Asserts the key and returns the DAO list as is.
        return getHKeiroDAO().findList(keyKeiro);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<HNitto> findHNittolist(HNittoKey keyNitto) {
        Assert.notNull(keyNitto, "keyNittoにnullを指定することはできません");
        return getHNittoDAO().findList(keyNitto);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public HSykhk findNSykhkByPrimaryKey(Integer id) {
        // Returns the DAO lookup directly, with no argument check.
        return getHSykhkDAO().findByPrimaryKey(id);
    }

    /**
     * その他経費を執行予算付きで取得する。
     * @param key 申請ID
     * @return その他経費
     */
    @Override
    public List<HRyetc> findHRyetcWithHSkysnList(HRyetcKey key) {
        Assert.notNull(key, "keyにnullを指定することはできません");
        List<HRyetc> list = getHRyetcDAO().findList(key);
        for (HRyetc ryetc : list) {
            // Each expense in the list from the DAO gets its HSkysn set on it before the list is
            // returned.
            ryetc.setHSkysn(findHSkysn(ryetc.getSkysnId()));
        }
        return list;
    }

    /**
     * 未精算の旅費申請を検索する。
     * @param sinseiid 申請者の教職員ID（nullは全員）
     * @return 申請一覧
     */
    @Override
    public List<RyohSinuFindResponse> findMiseisanSinseList(Integer sinseiid) {
        // The argument goes to the DAO unchanged; a null reaches the DAO as is.
        return getRyohSinuDAO().findMiseisanSinseList(sinseiid);
    }

    /**
     * 相手申請の申請情報・旅費・その他経費（執行予算付き）を取得する。
     * @param sinseiid 相手申請の申請ID
     * @return 相手方情報
     */
    @Override
    public RyohSinuAitInfoResponse findAiteInfo(Integer sinseiid) throws IllegalArgumentException {
        Assert.notNull(sinseiid, "sinseiidにnullを指定することはできません");
        RyohSinuAitInfoResponse response = new RyohSinuAitInfoResponse();
        // The three parts are read one by one, so a missing application still gives a response
        // object, with null parts where nothing was found.
        response.setHSinseInfo(getYsnskComDAO().findHSinseInfoBySinseiid(sinseiid));
        response.setHRyohi(findHRyohiBySinseiid(sinseiid));
        HRyetcKey key = new HRyetcKey();
        key.setSinseiid(sinseiid);
        response.setHRyetcList(findHRyetcWithHSkysnList(key));
        return response;
    }

    /**
     * 旅費・経路・日当・宿泊費・その他経費を登録し直し、相手申請に精算を記録する。
     * @param request 申請更新リクエスト
     * @param insert 新規の場合true
     */
    @Override
    protected void saveSinseDetail(RyohSinuUpdateRequest request, boolean insert) {
        // The HSinse must already carry its sinseiid; every row saved below is stamped with it.
        Integer sinseiid = request.getHSinse().getSinseiid();
        HRyohi ryohi = request.getHRyohi();
        if (ryohi != null) {
            // On insert the old row is not read; on update a missing row also leaves before null,
            // which leads to an insert below.
            HRyohi before = insert ? null : getHRyohiDAO().findByPrimaryKey(sinseiid);
            if (before != null && before.getSkysnId() != null) {
                // The old HSkysn is deleted and a new one inserted on every save, so skysnId
                // changes with each update.
                getHSkysnDAO().deleteByPrimaryKey(before.getSkysnId());
            }
            ryohi.setSinseiid(sinseiid);
            // insertHSkysn gives null when the HRyohi has no HSkysn, which clears skysnId.
            ryohi.setSkysnId(insertHSkysn(ryohi.getHSkysn()));
            if (before == null) {
                getHRyohiDAO().insert(ryohi);
            } else {
                getHRyohiDAO().update(ryohi);
            }
            // 外した（却下・付け替えた）相手申請は、画面が送らなくても記録を解除する
            if (before != null && before.getAitsinse() != null && !before.getAitsinse().equals(ryohi.getAitsinse())
                    && KubunYsnsk.TODOKEDESEISAN_SEISAN.valueEquals(before.getTdkssnkn())) {
                // Releases the old partner only when it was a settlement and the partner value
                // changed: before 100 and now 200, or before 100 and now null, both clear
                // application 100's link if it still points here.
                releaseAitsinse(before.getAitsinse(), sinseiid);
            }
            // 精算の相手申請（旅費申請）に精算を記録する（相手申請を外した場合は解除する）
            HRyohi ait = request.getAitHRyohi();
            // The partner HRyohi sent in the request is linked to this application, or unlinked
            // when this HRyohi has no aitsinse, and is then saved with updateAitsinse.
            if (ait != null) {
                ait.setAitsinse(ryohi.getAitsinse() == null ? null : sinseiid);
                getHRyohiDAO().updateAitsinse(ait);
            }
        }

        // Existing routes are all deleted, and the request's routes are inserted with keiroNo
        // renumbered from 1, so three routes numbered 4, 7 and 9 are stored as 1, 2 and 3. The
        // list must not be null, or the enhanced for throws NullPointerException.
        getHKeiroDAO().deleteByPrimaryKey(sinseiid);
        int no = 0;
        for (HKeiro keiro : request.getHKeiroList()) {
            keiro.setSinseiid(sinseiid);
            keiro.setKeiroNo(++no);
            getHKeiroDAO().insert(keiro);
        }
        // HNitto rows are replaced the same way, with nittoNo counted again from 1.
        getHNittoDAO().deleteBySinseiid(sinseiid);
        no = 0;
        for (HNitto nitto : request.getHNittoList()) {
            nitto.setSinseiid(sinseiid);
            nitto.setNittoNo(++no);
            getHNittoDAO().insert(nitto);
        }
        // The HSykhk is deleted and inserted again only if the request carries one.
        getHSykhkDAO().deleteByPrimaryKey(sinseiid);
        if (request.getHSykhk() != null) {
            request.getHSykhk().setSinseiid(sinseiid);
            getHSykhkDAO().insert(request.getHSykhk());
        }
        // deleteHRyetcList also removes each old expense's HSkysn; each new expense gets a
        // sonotano counted from 1 and a new HSkysn.
        deleteHRyetcList(sinseiid);
        no = 0;
        for (HRyetc ryetc : request.getHRyetcList()) {
            ryetc.setSinseiid(sinseiid);
            ryetc.setSonotano(++no);
            ryetc.setSkysnId(insertHSkysn(ryetc.getHSkysn()));
            getHRyetcDAO().insert(ryetc);
        }
    }

    /**
     * 相手申請（aitsinse）がまだこの申請（sinseiid）を記録していれば、その記録を外す。
     * @param aitsinse 相手申請の申請ID
     * @param sinseiid この申請の申請ID
     */
    private void releaseAitsinse(Integer aitsinse, Integer sinseiid) {
        HRyohi ait = getHRyohiDAO().findByPrimaryKey(aitsinse);
        // The check on ait.getAitsinse() leaves alone a partner that now points to some other
        // application; a missing partner is ignored.
        if (ait != null && sinseiid.equals(ait.getAitsinse())) {
            ait.setAitsinse(null);
            getHRyohiDAO().updateAitsinse(ait);
        }
    }

    /**
     * 旅費・経路・日当・宿泊費・その他経費と執行予算を削除し、相手申請の精算の記録を外す。
     * @param hsinse 申請情報
     */
    @Override
    protected void deleteSinseDetail(HSinse hsinse) {
        Integer sinseiid = hsinse.getSinseiid();
        // The HRyohi is read first because its aitsinse and skysnId are lost once the row is
        // deleted.
        HRyohi ryohi = getHRyohiDAO().findByPrimaryKey(sinseiid);
        if (ryohi != null) {
            if (ryohi.getAitsinse() != null) {
                releaseAitsinse(ryohi.getAitsinse(), sinseiid);
            }
            if (ryohi.getSkysnId() != null) {
                getHSkysnDAO().deleteByPrimaryKey(ryohi.getSkysnId());
            }
            getHRyohiDAO().deleteByPrimaryKey(sinseiid);
        }
        // The child rows are deleted even when there is no HRyohi.
        getHKeiroDAO().deleteByPrimaryKey(sinseiid);
        getHNittoDAO().deleteBySinseiid(sinseiid);
        getHSykhkDAO().deleteByPrimaryKey(sinseiid);
        deleteHRyetcList(sinseiid);
    }

    /**
     * 申請のその他経費とその執行予算を削除する。
     * @param sinseiid 申請ID
     */
    protected void deleteHRyetcList(Integer sinseiid) {
        HRyetcKey key = new HRyetcKey();
        key.setSinseiid(sinseiid);
        // The HSkysn rows are deleted before the expense rows because their IDs are read from
        // those rows.
        for (HRyetc ryetc : getHRyetcDAO().findList(key)) {
            if (ryetc.getSkysnId() != null) {
                getHSkysnDAO().deleteByPrimaryKey(ryetc.getSkysnId());
            }
        }
        getHRyetcDAO().deleteBySinseiid(sinseiid);
    }

    /**
     * 執行予算を新しいIDで登録する。
     * @param skysn 執行予算（nullは登録しない）
     * @return 執行予算ID（登録しない場合はnull）
     */
    protected Integer insertHSkysn(HSkysn skysn) {
        if (skysn == null) {
            return null;
        }
        // The ID from findSkysnId is written into the object passed in, which is then inserted, so
        // the caller's HSkysn carries the new ID.
        skysn.setSkysnId(getHSkysnDAO().findSkysnId());
        getHSkysnDAO().insert(skysn);
        return skysn.getSkysnId();
    }

    /**
     * 執行予算を取得する。
     * @param skysnId 執行予算ID（nullはnullを返す）
     * @return 執行予算
     */
    protected HSkysn findHSkysn(Integer skysnId) {
        // A null ID returns null without a DAO call.
        return skysnId == null ? null : getHSkysnDAO().findByPrimaryKey(skysnId);
    }

    private static HKeiroKey keiroKey(Integer sinseiid) {
        // The key carries only the application ID; findRyohiInfo uses it to list all routes of the
        // application.
        HKeiroKey key = new HKeiroKey();
        key.setSinseiid(sinseiid);
        return key;
    }

    private static HNittoKey nittoKey(Integer sinseiid) {
        // Like keiroKey, the key carries only the application ID, for listing the application's
        // HNitto rows.
        HNittoKey key = new HNittoKey();
        key.setSinseiid(sinseiid);
        return key;
    }

    /**
     * The collaborators are stored by the annotated setters and read back through these getters.
     */
    public RyohSinuDAO getRyohSinuDAO() {
        return ryohSinuDAO;
    }

    @DAO
    public void setRyohSinuDAO(RyohSinuDAO ryohSinuDAO) {
        this.ryohSinuDAO = ryohSinuDAO;
    }

    public HRyohiDAO getHRyohiDAO() {
        return hRyohiDAO;
    }

    @DAO
    public void setHRyohiDAO(HRyohiDAO hRyohiDAO) {
        this.hRyohiDAO = hRyohiDAO;
    }

    public HKeiroDAO getHKeiroDAO() {
        return hKeiroDAO;
    }

    @DAO
    public void setHKeiroDAO(HKeiroDAO hKeiroDAO) {
        this.hKeiroDAO = hKeiroDAO;
    }

    public HNittoDAO getHNittoDAO() {
        return hNittoDAO;
    }

    @DAO
    public void setHNittoDAO(HNittoDAO hNittoDAO) {
        this.hNittoDAO = hNittoDAO;
    }

    public HSykhkDAO getHSykhkDAO() {
        return hSykhkDAO;
    }

    @DAO
    public void setHSykhkDAO(HSykhkDAO hSykhkDAO) {
        this.hSykhkDAO = hSykhkDAO;
    }

    public HRyetcDAO getHRyetcDAO() {
        return hRyetcDAO;
    }

    @DAO
    public void setHRyetcDAO(HRyetcDAO hRyetcDAO) {
        this.hRyetcDAO = hRyetcDAO;
    }

    public HSinkiDAO getHSinkiDAO() {
        return hSinkiDAO;
    }

    @DAO
    public void setHSinkiDAO(HSinkiDAO hSinkiDAO) {
        this.hSinkiDAO = hSinkiDAO;
    }
}
