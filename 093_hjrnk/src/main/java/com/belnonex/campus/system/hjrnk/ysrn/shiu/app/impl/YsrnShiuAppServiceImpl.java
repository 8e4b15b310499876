/*
 * Turns the provisional slip of one or more applications into accounting slips, and supplies the
 * screen with the list, the detail and the goods data it needs first. The list form of insert does
 * the work in two passes. The first pass checks every application against the request before
 * anything is written. The second pass calls insertDenpy once per request, which builds the slip
 * and its details, hands them to KaikComAppService, stores the HSkyno rows, links the application
 * to the new slip ID and writes the assigned slip number back to the provisional slip. If any
 * request fails in the second pass, the whole transaction is rolled back.
 */
package com.belnonex.campus.system.hjrnk.ysrn.shiu.app.impl;

import com.belnonex.campus.domain.entity.HBupin;
import com.belnonex.campus.domain.entity.HDenpy;
import com.belnonex.campus.domain.entity.HDnpms;
import com.belnonex.campus.domain.entity.HKrdnp;
import com.belnonex.campus.domain.entity.HSinse;
import com.belnonex.campus.domain.entity.HSkyno;
import com.belnonex.campus.domain.hjrnk.common.bean.FindKrdnmListRequest;
import com.belnonex.campus.domain.hjrnk.common.bean.FindKrsknListResponse;
import com.belnonex.campus.domain.hjrnk.common.dao.HjrnComDAO;
import com.belnonex.campus.domain.hjrnk.dao.HKrdnpDAO;
import com.belnonex.campus.domain.kaike.common.app.KaikComAppService;
import com.belnonex.campus.domain.kaike.common.bean.InsertHDenpyInfoRequest;
import com.belnonex.campus.domain.kaike.common.exception.DenpyonoOverflowException;
import com.belnonex.campus.domain.kaike.dao.HDenpyDAO;
import com.belnonex.campus.domain.kaike.dao.HSkynoDAO;
import com.belnonex.campus.domain.ysnsk.common.bean.HSinseInfoResponse;
import com.belnonex.campus.domain.ysnsk.common.dao.YsnskComDAO;
import com.belnonex.campus.domain.ysnsk.dao.HBupinDAO;
import com.belnonex.campus.domain.ysnsk.dao.HSinseDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.hjrnk.ysrn.shiu.app.YsrnShiuAppService;
import com.belnonex.campus.system.hjrnk.ysrn.shiu.bean.YsrnShiuFindResponse;
import com.belnonex.campus.system.hjrnk.ysrn.shiu.bean.YsrnShiuKrdnpResponse;
import com.belnonex.campus.system.hjrnk.ysrn.shiu.bean.YsrnShiuRequest;
import com.belnonex.campus.system.hjrnk.ysrn.shiu.bean.YsrnShiuUpdateRequest;
import com.belnonex.campus.system.hjrnk.ysrn.shiu.bean.YsrnShiuUpdateResponse;
import com.belnonex.campus.system.hjrnk.ysrn.shiu.dao.YsrnShiuDAO;
import com.belnonex.campus.system.kaike.common.dnpms.bean.DnpmsMeisaiBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 仕入内登録のアプリケーションサービス実装クラス。<br>
 * 申請(H_SINSETBL)の仮伝票(H_KRDNPTBL)を、画面で確定した仕訳明細とともに会計伝票(H_DENPYTBL)として登録し、
 * 申請に伝票IDを設定する。
 */
public class YsrnShiuAppServiceImpl implements YsrnShiuAppService {

    /** 仕入内登録DAO */
    private YsrnShiuDAO ysrnShiuDAO;

    /** 仮伝票DAO */
    private HKrdnpDAO hKrdnpDAO;

    /** 法人連携共通DAO */
    private HjrnComDAO hjrnComDAO;

    /** 予算執行共通DAO */
    private YsnskComDAO ysnskComDAO;

    /** 申請DAO */
    private HSinseDAO hSinseDAO;

    /** 物品DAO */
    private HBupinDAO hBupinDAO;

    /** 伝票DAO */
    private HDenpyDAO hDenpyDAO;

    /** 請求書番号DAO */
    private HSkynoDAO hSkynoDAO;

    /** 会計共通サービス */
    private KaikComAppService kaikComAppService;

    @Override
    public List<YsrnShiuFindResponse> findHKrdnpList(YsrnShiuRequest request) throws IllegalArgumentException {
        // The null check runs here and again inside the DAO, so a null request is rejected before
        // any query is built.
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getYsrnShiuDAO().findHKrdnpList(request);
    }

    /**
     * 申請の仮伝票と仕訳情報・申請情報を返す。仮伝票がなければnullを返す。<br>
     * 画面は第1引数に会社コード、第2引数に申請IDを渡す。
     * 合計(請求書)情報の H_KRSKNTBL は列を持たないため、合計情報は空のリストとする。
     */
    @Override
    public YsrnShiuKrdnpResponse findHKrdnpInfo(String kaisyocd, Integer sinseiid) throws IllegalArgumentException {
        Assert.notNull(sinseiid, "sinseiidにnullを指定することはできません");
        // The provisional slip is looked up by application ID alone.
        HKrdnp hKrdnp = getHKrdnpDAO().findHKrdnp(sinseiid);
        if (hKrdnp == null) {
            return null;
        }
        // The detail query takes its company code and fiscal year from the loaded provisional slip
        // row, so it always matches the row just read.
        FindKrdnmListRequest krdnmRequest = new FindKrdnmListRequest();
        krdnmRequest.setKaisyocd(hKrdnp.getKaisyocd());
        krdnmRequest.setKaikenen(hKrdnp.getKaikenen());
        krdnmRequest.setSinseiid(sinseiid);
        YsrnShiuKrdnpResponse response = new YsrnShiuKrdnpResponse();
        response.setHKrdnp(hKrdnp);
        response.setKrdnmList(getHjrnComDAO().findKrdnmList(krdnmRequest));
        response.setKrsknList(new ArrayList<FindKrsknListResponse>());
        // Application data is read by the same application ID, so all parts of the response refer
        // to one application.
        response.setSinseInfo(getYsnskComDAO().findHSinseInfoBySinseiid(sinseiid));
        return response;
    }

    /**
     * 1申請の仮伝票を伝票として登録する。申請の更新番号が画面の読込時と異なる場合は登録せずに失敗を返す。
     */
    @Override
    public YsrnShiuUpdateResponse insert(YsrnShiuUpdateRequest request) throws IllegalArgumentException,
            DenpyonoOverflowException {
        // Wraps the single request in a one-element list so that one path handles both the single
        // and the multi-application case.
        List<YsrnShiuUpdateRequest> list = new ArrayList<YsrnShiuUpdateRequest>();
        list.add(request);
        return insert(list);
    }

    /**
     * 複数申請(物品申請をまとめた支払)の仮伝票を申請ID順に伝票として登録する。
     * いずれかの申請が排他エラーの場合、いずれかの伝票の実績を更新できなかった場合は何も登録せずに失敗を返す。
     * レスポンスには最後に登録した仮伝票と伝票IDを設定する。
     */
    @Override
    public YsrnShiuUpdateResponse insert(List<YsrnShiuUpdateRequest> requestList) throws IllegalArgumentException,
            DenpyonoOverflowException {
        // Every request is validated before any write, so a rejected batch leaves the database
        // untouched and needs no rollback.
        Assert.notEmpty(requestList, "requestListにnull、空を指定することはできません");
        YsrnShiuUpdateResponse response = new YsrnShiuUpdateResponse();
        for (YsrnShiuUpdateRequest request : requestList) {
            Assert.notNull(request.getHKrdnp(), "hKrdnpにnullを指定することはできません");
            // Each request must carry its provisional slip, because the application ID used for
            // the lookup comes from it.
            HSinseInfoResponse sinse = getYsnskComDAO().findHSinseInfoBySinseiid(request.getHKrdnp().getSinseiid());
            // A request is rejected if the application is gone, already has a slip ID, or has an
            // update number that differs from the one on the screen. For example, stored updateno
            // 4 against request updateno 3 returns the response at once without marking it a
            // success. updateno must be non-null on the stored row, since equals is called on it.
            if (sinse == null || sinse.getDenpyId() != null || !sinse.getUpdateno().equals(request.getUpdateno())) {
                return response;
            }
        }
        // Requests are registered in list order, and each call overwrites the response, so the
        // last successful request's values are what the caller sees.
        for (YsrnShiuUpdateRequest request : requestList) {
            if (!insertDenpy(request, response)) {
                // Rolling back here also undoes the slips already written for earlier requests in
                // this loop, keeping the batch all-or-nothing.
                TransactionUtil.rollback();
                return response;
            }
        }
        // Success is set only after every request has been registered.
        response.setSuccess(true);
        return response;
    }

    /**
     * 仮伝票から伝票・伝票明細・請求書番号を登録し、申請に伝票IDを、仮伝票に伝票番号を設定する。
     */
    protected boolean insertDenpy(YsrnShiuUpdateRequest request, YsrnShiuUpdateResponse response)
            throws DenpyonoOverflowException {
        // One timestamp and one user are shared by the slip, its details, the HSkyno rows, the
        // application and the provisional slip, so all rows written for one request carry the same
        // times.
        Date now = new Date();
        User user = UserManager.get();
        HKrdnp hKrdnp = request.getHKrdnp();
        // The new slip ID is fetched before anything is built, because the same ID links the slip,
        // the HSkyno rows and the application.
        Long denpyId = getHDenpyDAO().findDenpyId();

        HDenpy hDenpy = new HDenpy();
        hDenpy.setDenpyId(denpyId);
        hDenpy.setKaisyocd(hKrdnp.getKaisyocd());
        hDenpy.setDenpyono(hKrdnp.getDenpyono());
        hDenpy.setDenpyody(hKrdnp.getDenpyody());
        hDenpy.setSkmnthkn(hKrdnp.getSkmnthkn());
        hDenpy.setDnpsbtcd(hKrdnp.getDnpsbtcd());
        hDenpy.setDnpjyokn(hKrdnp.getDnpjyokn());
        hDenpy.setDnpbricd(hKrdnp.getDnpbricd());
        hDenpy.setDnptekyo(hKrdnp.getDnptekyo());
        hDenpy.setShtanicd(hKrdnp.getShtanicd());
        // Every newly created row starts at update number 1.
        hDenpy.setUpdateno(1);
        hDenpy.setCreatedy(now);
        hDenpy.setUpdatedy(now);
        hDenpy.setUpdatuid(user.getId());

        List<HDnpms> hDnpmsList = new ArrayList<HDnpms>();
        // 画面の明細は読込済の行(全件リスト)と画面で追加した行(作成リスト)
        List<DnpmsMeisaiBean> meisaiList = new ArrayList<DnpmsMeisaiBean>();
        // Loaded rows come first and rows added on the screen follow, which fixes the order of the
        // detail list. If either list is null it is skipped; if both are null, an empty detail
        // list is sent.
        if (request.getAllMeisaiBeanList() != null) {
            meisaiList.addAll(request.getAllMeisaiBeanList());
        }
        if (request.getCreateMeisaiBeanList() != null) {
            meisaiList.addAll(request.getCreateMeisaiBeanList());
        }
        for (DnpmsMeisaiBean meisai : meisaiList) {
            HDnpms hDnpms = new HDnpms();
            // dnpyoyen and updateno are set explicitly on the next lines rather than taken from
            // the copy.
            PropertyUtil.copyPartOfProperty(hDnpms, meisai, "dnpyoyen", "updateno", "rowid");
            // The amount is converted to BigDecimal through BigDecimal.valueOf, and a null amount
            // stays null.
            hDnpms.setDnpyoyen(meisai.getDnpyoyen() == null ? null : BigDecimal.valueOf(meisai.getDnpyoyen()));
            hDnpms.setUpdateno(1);
            hDnpms.setCreatedy(now);
            hDnpms.setUpdatedy(now);
            hDnpms.setUpdatuid(user.getId());
            hDnpmsList.add(hDnpms);
        }

        InsertHDenpyInfoRequest insertRequest = new InsertHDenpyInfoRequest();
        insertRequest.setHDenpy(hDenpy);
        insertRequest.setHDnpmsList(hDnpmsList);
        // The function name is passed only when the current user is a KikanUser; for any other
        // user it stays unset on the request.
        if (user instanceof KikanUser) {
            insertRequest.setKinounam(((KikanUser) user).getKinounam());
        }
        // A false result stops this request before any HSkyno row, application or provisional slip
        // is touched. The caller then rolls back.
        if (!getKaikComAppService().insertHDenpyInfo(insertRequest)) {
            return false;
        }

        // Each HSkyno row is tied to the new slip ID. The list must be non-null; an empty list
        // inserts nothing.
        for (HSkyno hSkyno : request.getHskynoList()) {
            hSkyno.setDenpyId(denpyId);
            hSkyno.setUpdateno(1);
            hSkyno.setCreatedy(now);
            hSkyno.setUpdatedy(now);
            hSkyno.setUpdatuid(user.getId());
            getHSkynoDAO().insert(hSkyno);
        }

        // Only the key, the new slip ID and the update time are filled in. The slip ID written
        // here is what makes the check in insert reject this application on a later call.
        HSinse hSinse = new HSinse();
        hSinse.setSinseiid(hKrdnp.getSinseiid());
        hSinse.setDenpyId(denpyId);
        hSinse.setUpdatedy(now);
        getHSinseDAO().updateSelective(hSinse);

        // 採番された伝票番号を仮伝票に残す
        hKrdnp.setDenpyono(hDenpy.getDenpyono());
        // kaikenen is never set on hDenpy in this method, so the value copied here is whatever
        // insertHDenpyInfo left on the object.
        hKrdnp.setKaikenen(hDenpy.getKaikenen());
        hKrdnp.setErrorflg(null);
        // Increments the provisional slip's update number, starting from 1 when it is null. For
        // example, 3 becomes 4.
        hKrdnp.setUpdateno(hKrdnp.getUpdateno() == null ? 1 : hKrdnp.getUpdateno() + 1);
        hKrdnp.setUpdatedy(now);
        hKrdnp.setUpdatuid(user.getId());
        getHKrdnpDAO().update(hKrdnp);

        // The updated provisional slip and slip ID are placed on the shared response, replacing
        // whatever an earlier request in the batch set.
        response.setHKrdnp(hKrdnp);
        response.setDenpyId(denpyId);
        return true;
    }

    @Override
    public List<HBupin> findBupinListBySihsinse(Integer sihsinse) throws IllegalArgumentException {
        // Returns the goods rows whose payment application matches the given ID.
        Assert.notNull(sihsinse, "sihsinseにnullを指定することはできません");
        return getHBupinDAO().findListBySihsinse(sihsinse);
    }

    public YsrnShiuDAO getYsrnShiuDAO() {
        return ysrnShiuDAO;
    }

    @DAO
    public void setYsrnShiuDAO(YsrnShiuDAO ysrnShiuDAO) {
        this.ysrnShiuDAO = ysrnShiuDAO;
    }

    public HKrdnpDAO getHKrdnpDAO() {
        return hKrdnpDAO;
    }

    @DAO
    public void setHKrdnpDAO(HKrdnpDAO hKrdnpDAO) {
        this.hKrdnpDAO = hKrdnpDAO;
    }

    public HjrnComDAO getHjrnComDAO() {
        return hjrnComDAO;
    }

    @DAO
    public void setHjrnComDAO(HjrnComDAO hjrnComDAO) {
        this.hjrnComDAO = hjrnComDAO;
    }

    public YsnskComDAO getYsnskComDAO() {
        return ysnskComDAO;
    }

    @DAO
    public void setYsnskComDAO(YsnskComDAO ysnskComDAO) {
        this.ysnskComDAO = ysnskComDAO;
    }

    public HSinseDAO getHSinseDAO() {
        return hSinseDAO;
    }

    @DAO
    public void setHSinseDAO(HSinseDAO hSinseDAO) {
        this.hSinseDAO = hSinseDAO;
    }

    public HBupinDAO getHBupinDAO() {
        return hBupinDAO;
    }

    @DAO
    public void setHBupinDAO(HBupinDAO hBupinDAO) {
        this.hBupinDAO = hBupinDAO;
    }

    public HDenpyDAO getHDenpyDAO() {
        return hDenpyDAO;
    }

    @DAO
    public void setHDenpyDAO(HDenpyDAO hDenpyDAO) {
        this.hDenpyDAO = hDenpyDAO;
    }

    public HSkynoDAO getHSkynoDAO() {
        return hSkynoDAO;
    }

    @DAO
    public void setHSkynoDAO(HSkynoDAO hSkynoDAO) {
        this.hSkynoDAO = hSkynoDAO;
    }

    public KaikComAppService getKaikComAppService() {
        return kaikComAppService;
    }

    @ApplicationService
    public void setKaikComAppService(KaikComAppService kaikComAppService) {
        this.kaikComAppService = kaikComAppService;
    }
}
