/*
 * Slip-type maintenance service. It reads a slip type with its account ordering rows and its
 * target functions, and it saves or deletes a slip type together with those child rows and its
 * business-authority rows. Reads go through the screen DAO and the table DAOs, and writes go
 * through the table DAOs. When an update or delete touches zero rows, the code treats it as an
 * exclusive-control conflict: it rolls back the transaction and returns false. Both write paths
 * clear the thread-local cache after the slip-type tables change. The collaborators arrive through
 * the annotated setters and are read back through the getters.
 */
package com.belnonex.campus.system.kaike.kkmg.dpsu.app.impl;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HDnpsb;
import com.belnonex.campus.domain.entity.HDpkmj;
import com.belnonex.campus.domain.entity.HDpssk;
import com.belnonex.campus.domain.entity.HKywkg;
import com.belnonex.campus.domain.hojin.app.HKywkgAppService;
import com.belnonex.campus.domain.hojin.dao.HKywkgDAO;
import com.belnonex.campus.domain.kaike.dao.HDenpyDAO;
import com.belnonex.campus.domain.kaike.dao.HDnpsbDAO;
import com.belnonex.campus.domain.kaike.dao.HDpkmjDAO;
import com.belnonex.campus.domain.kaike.dao.HDpsskDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.cache.ThreadLocalCacheManager;
import com.belnonex.campus.system.kaike.kkmg.dpsu.app.KkmgDpsuAppService;
import com.belnonex.campus.system.kaike.kkmg.dpsu.bean.KkmgDpsuRequest;
import com.belnonex.campus.system.kaike.kkmg.dpsu.bean.KkmgDpsuResponse;
import com.belnonex.campus.system.kaike.kkmg.dpsu.bean.KkmgDpsuUpdateRequest;
import com.belnonex.campus.system.kaike.kkmg.dpsu.dao.KkmgDpsuDAO;

import java.util.List;

/**
 * <p>
 * 伝票種別保守アプリケーションサービス実装クラス
 * </p>
 */
public class KkmgDpsuAppServiceImpl implements KkmgDpsuAppService {

    /** 対象機能として一覧する機能（伝票を扱う機能）の機能名の先頭 */
    private static final String TAISY_KINOUNAM = "Niji";

    /** 伝票種別保守DAO */
    private KkmgDpsuDAO kkmgDpsuDAO;

    /** 伝票種別テーブルDAO */
    private HDnpsbDAO hdnpsbDAO;

    /** 伝票科目順序テーブルDAO */
    private HDpkmjDAO hdpkmjDAO;

    /** 伝票種別対象機能テーブルDAO */
    private HDpsskDAO hdpsskDAO;

    /** 伝票テーブルDAO */
    private HDenpyDAO hdenpyDAO;

    /** 業務権限テーブルDAO */
    private HKywkgDAO hkywkgDAO;

    /** 業務権限サービス */
    private HKywkgAppService hkywkgAppService;

    public KkmgDpsuDAO getKkmgDpsuDAO() {
        return kkmgDpsuDAO;
    }

    @DAO
    public void setKkmgDpsuDAO(KkmgDpsuDAO kkmgDpsuDAO) {
        this.kkmgDpsuDAO = kkmgDpsuDAO;
    }

    public HDnpsbDAO getHdnpsbDAO() {
        return hdnpsbDAO;
    }

    @DAO
    public void setHdnpsbDAO(HDnpsbDAO hdnpsbDAO) {
        this.hdnpsbDAO = hdnpsbDAO;
    }

    public HDpkmjDAO getHdpkmjDAO() {
        return hdpkmjDAO;
    }

    @DAO
    public void setHdpkmjDAO(HDpkmjDAO hdpkmjDAO) {
        this.hdpkmjDAO = hdpkmjDAO;
    }

    public HDpsskDAO getHdpsskDAO() {
        return hdpsskDAO;
    }

    @DAO
    public void setHdpsskDAO(HDpsskDAO hdpsskDAO) {
        this.hdpsskDAO = hdpsskDAO;
    }

    public HDenpyDAO getHdenpyDAO() {
        return hdenpyDAO;
    }

    @DAO
    public void setHdenpyDAO(HDenpyDAO hdenpyDAO) {
        this.hdenpyDAO = hdenpyDAO;
    }

    public HKywkgDAO getHkywkgDAO() {
        return hkywkgDAO;
    }

    @DAO
    public void setHkywkgDAO(HKywkgDAO hkywkgDAO) {
        this.hkywkgDAO = hkywkgDAO;
    }

    public HKywkgAppService getHkywkgAppService() {
        return hkywkgAppService;
    }

    @ApplicationService
    public void setHkywkgAppService(HKywkgAppService hkywkgAppService) {
        this.hkywkgAppService = hkywkgAppService;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<HDnpsb> findHDnpsbList(KkmgDpsuRequest request) throws IllegalArgumentException {
        // Passes the search request straight to the screen DAO, which checks it for null and
        // limits the result count.
        return getKkmgDpsuDAO().findHDnpsbList(request);
    }

    /**
     * 伝票種別、その伝票科目順序、対象機能の一覧を取得します。
     * {@inheritDoc}
     */
    @Override
    public KkmgDpsuResponse findDnpsbInfo(String kaisyocd, String dnpsbtcd) throws IllegalArgumentException {
        // findHDnpsb rejects a null key before anything is queried, so the account ordering list
        // is loaded only for keys that passed that check. A null slip type in the response does
        // not stop that load.
        KkmgDpsuResponse response = findHDnpsb(kaisyocd, dnpsbtcd);
        response.setHDpkmjList(getHdpkmjDAO().findHDpkmj(kaisyocd, dnpsbtcd));
        return response;
    }

    /**
     * 伝票種別（なければnull）と対象機能の一覧を取得します。
     * {@inheritDoc}
     */
    @Override
    public KkmgDpsuResponse findHDnpsb(String kaisyocd, String dnpsbtcd) throws IllegalArgumentException {
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(dnpsbtcd, "dnpsbtcdにnullを指定することはできません");
        KkmgDpsuResponse response = new KkmgDpsuResponse();
        // The slip type is null when no row matches the two codes. The target function list comes
        // from a separate query filtered by the name prefix TAISY_KINOUNAM, so a response for a
        // missing slip type still carries that list.
        response.setHDnpsb(getHdnpsbDAO().findHDnpsb(kaisyocd, dnpsbtcd));
        response.setHDpsskList(getKkmgDpsuDAO().findHDpsskList(kaisyocd, dnpsbtcd, TAISY_KINOUNAM));
        return response;
    }

    /**
     * 伝票種別を登録または更新し、伝票科目順序・対象機能・業務権限を削除・登録・更新します。
     * 登録する伝票種別が既にあるか、更新・削除の対象がなければ（排他エラー）何も保存せずにfalseを返します。
     * {@inheritDoc}
     */
    @Override
    public boolean update(KkmgDpsuUpdateRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        if (request.getCreateHDnpsb() != null) {
            // A create whose key already exists returns false before anything is written, so no
            // rollback is needed on this path. The check reuses findHDnpsb, which also rejects
            // null key parts.
            if (findHDnpsb(request.getCreateHDnpsb().getKaisyocd(), request.getCreateHDnpsb().getDnpsbtcd()).getHDnpsb() != null) {
                return false;
            }
            getHdnpsbDAO().insert(request.getCreateHDnpsb());
        }
        if (request.getUpdateHDnpsb() != null) {
            // A zero row count means the slip type changed or vanished since it was read. The
            // rollback also undoes the insert above if both a create and an update were given.
            if (getHdnpsbDAO().update(request.getUpdateHDnpsb()) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        // The account ordering rows are processed as deletes, then inserts, then updates, so a key
        // that is deleted and re-added in one request is removed before its insert runs. Every
        // delete and update must match a row.
        for (HDpkmj hdpkmj : request.getDeleteHDpkmjList()) {
            if (getHdpkmjDAO().delete(hdpkmj) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        // The insert results are not checked against a row count.
        for (HDpkmj hdpkmj : request.getCreateHDpkmjList()) {
            getHdpkmjDAO().insert(hdpkmj);
        }
        for (HDpkmj hdpkmj : request.getUpdateHDpkmjList()) {
            if (getHdpkmjDAO().update(hdpkmj) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        // Target function rows only support deletes and creates, with no update list. The deletes
        // again run first and fail the whole save when they match nothing.
        for (HDpssk hdpssk : request.getDeleteHDnpsskList()) {
            if (getHdpsskDAO().delete(hdpssk) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        for (HDpssk hdpssk : request.getCreateHDnpsskList()) {
            getHdpsskDAO().insert(hdpssk);
        }
        // the slip screens read slip types through the slip type cache of this thread
        ThreadLocalCacheManager.clearCache();
        // The shared authority service saves the business-authority rows from the same request. If
        // it returns false, every slip-type change made above is rolled back.
        if (!getHkywkgAppService().processHKywkg(request)) {
            TransactionUtil.rollback();
            return false;
        }
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int findHDenpyCount(String kaisyocd, String dnpsbtcd) throws IllegalArgumentException {
        // Returns how many slips are recorded under this company and slip type code, unboxed from
        // the DAO's number to an int.
        return getHdenpyDAO().findHDenpyCount(kaisyocd, dnpsbtcd).intValue();
    }

    /**
     * 伝票種別と、その伝票科目順序・対象機能・業務権限を削除します。
     * 伝票種別の削除対象がなければ（排他エラー）falseを返します。
     * {@inheritDoc}
     */
    @Override
    public boolean delete(HDnpsb hDnpsb, HKywkg hKywkg) throws IllegalArgumentException {
        Assert.notNull(hDnpsb, "hDnpsbにnullを指定することはできません");
        // The slip type row is deleted first. If it was already gone, the method returns false
        // without a rollback, because no write has happened yet.
        if (getHdnpsbDAO().delete(hDnpsb) == 0) {
            return false;
        }
        // Child rows are deleted by company and slip type code without checking counts, since a
        // slip type may have no ordering or target function rows.
        getHdpkmjDAO().deleteHDpkmj(hDnpsb.getKaisyocd(), hDnpsb.getDnpsbtcd());
        getHdpsskDAO().delestHDpssk(hDnpsb.getKaisyocd(), hDnpsb.getDnpsbtcd());
        // The authority row is optional. Its code-kind field is set to the slip-type value from
        // KubunHojin before the delete runs.
        if (hKywkg != null) {
            hKywkg.setCodsbtkn(KubunHojin.CODSBTKN_DNPSB.getValue());
            getHkywkgDAO().deleteHKywkg(hKywkg);
        }
        // Clears the thread-local cache just as update does, so cached slip types do not outlive
        // the deleted row.
        ThreadLocalCacheManager.clearCache();
        return true;
    }
}
