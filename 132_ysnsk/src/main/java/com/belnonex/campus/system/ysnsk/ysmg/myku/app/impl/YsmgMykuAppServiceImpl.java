/*
 * Reads and saves the budget permission matrix. For a budget unit and year it lists the purpose
 * subjects per hierarchy level, each with its permission details, plus the execution level row.
 * update writes subjects first, then deletes, updates and adds details, then writes the execution
 * level; delete removes the details before their subject. A stale update number or a missing row
 * rolls the transaction back and returns false, and a successful save clears the thread's cache.
 */
package com.belnonex.campus.system.ysnsk.ysmg.myku.app.impl;

import com.belnonex.campus.domain.entity.HMkykg;
import com.belnonex.campus.domain.entity.HMykgs;
import com.belnonex.campus.domain.entity.HMykgsKey;
import com.belnonex.campus.domain.entity.HSkolv;
import com.belnonex.campus.domain.entity.HSkolvKey;
import com.belnonex.campus.domain.ysnsk.dao.HMkykgDAO;
import com.belnonex.campus.domain.ysnsk.dao.HMykgsDAO;
import com.belnonex.campus.domain.ysnsk.dao.HSkolvDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.cache.ThreadLocalCacheManager;
import com.belnonex.campus.system.ysnsk.ysmg.myku.app.YsmgMykuAppService;
import com.belnonex.campus.system.ysnsk.ysmg.myku.bean.YsmgMykuListRequest;
import com.belnonex.campus.system.ysnsk.ysmg.myku.bean.YsmgMykuListResponse;
import com.belnonex.campus.system.ysnsk.ysmg.myku.bean.YsmgMykuMkykgResponse;
import com.belnonex.campus.system.ysnsk.ysmg.myku.bean.YsmgMykuMocodRequest;
import com.belnonex.campus.system.ysnsk.ysmg.myku.bean.YsmgMykuMocodResponse;
import com.belnonex.campus.system.ysnsk.ysmg.myku.bean.YsmgMykuRequest;
import com.belnonex.campus.system.ysnsk.ysmg.myku.bean.YsmgMykuResponse;
import com.belnonex.campus.system.ysnsk.ysmg.myku.bean.YsmgMykuUpdateRequest;
import com.belnonex.campus.system.ysnsk.ysmg.myku.dao.YsmgMykuDAO;

import java.util.List;

/**
 * 予算権限マトリクス設定のアプリケーションサービス実装クラスです。
 */
public class YsmgMykuAppServiceImpl implements YsmgMykuAppService {

    /** 予算権限マトリクス設定DAO */
    private YsmgMykuDAO ysmgMykuDAO;

    /** Ｈ目的科目DAO */
    private HMkykgDAO hMkykgDAO;

    /** Ｈ目的科目権限DAO */
    private HMykgsDAO hMykgsDAO;

    /** Ｈ執行レベルDAO */
    private HSkolvDAO hSkolvDAO;

    @Override
    public List<YsmgMykuListResponse> findYsmgMykuList(YsmgMykuListRequest request) throws IllegalArgumentException {
        // Passes the request through; the null check and paging are handled by the DAO.
        return getYsmgMykuDAO().findYsmgMykuList(request);
    }

    /**
     * 予算単位の階層ごとの＜Ｈ目的科目＞(権限明細付き)と＜Ｈ執行レベル＞を取得します。
     *
     * @return 階層が無い場合null
     */
    @Override
    public YsmgMykuResponse findYsmgMyku(YsmgMykuRequest request) throws IllegalArgumentException {
        // An empty level list means the budget unit has no hierarchy, so null is returned before
        // any detail or execution level lookup.
        List<YsmgMykuMkykgResponse> mkykgList = getYsmgMykuDAO().findMkykgList(request);
        if (mkykgList.isEmpty()) {
            return null;
        }
        for (YsmgMykuMkykgResponse mkykg : mkykgList) {
            // Each subject row gets its permission details through a key copied from its kaisyocd,
            // ysntkecd, kaikenen, yosnkgkn and mokknrcd.
            HMykgsKey key = new HMykgsKey();
            key.setKaisyocd(mkykg.getKaisyocd());
            key.setYsntkecd(mkykg.getYsntkecd());
            key.setKaikenen(mkykg.getKaikenen());
            key.setYosnkgkn(mkykg.getYosnkgkn());
            key.setMokknrcd(mkykg.getMokknrcd());
            mkykg.sethMykgsList(getHMykgsDAO().findList(key));
        }
        // The execution level is keyed on the request's kaisyocd, ysntkecd and kaikenen only, so
        // the response carries one such row for all levels.
        HSkolvKey skolvKey = new HSkolvKey();
        skolvKey.setKaisyocd(request.getKaisyocd());
        skolvKey.setYsntkecd(request.getYsntkecd());
        skolvKey.setKaikenen(request.getKaikenen());
        YsmgMykuResponse response = new YsmgMykuResponse();
        response.setMkykgList(mkykgList);
        response.setHSkolv(getHSkolvDAO().findByPrimaryKey(skolvKey));
        return response;
    }

    @Override
    public List<HMykgs> findHMykgsList(HMykgsKey hMykgsKey) throws IllegalArgumentException {
        // Unlike the DAO pass-throughs in this class, this method rejects a null key here.
        Assert.notNull(hMykgsKey, "hMykgsKeyにnullを指定することはできません");
        return getHMykgsDAO().findList(hMykgsKey);
    }

    @Override
    public List<YsmgMykuMocodResponse> findHMocodList(YsmgMykuMocodRequest request) throws IllegalArgumentException {
        return getYsmgMykuDAO().findHMocodList(request);
    }

    /**
     * ＜Ｈ目的科目＞を登録(更新番号なし)・更新し、権限明細を追加・更新・削除し、＜Ｈ執行レベル＞を更新します。
     *
     * @return false：排他エラー(他で更新・削除された。何も保存しない)
     */
    @Override
    public boolean update(YsmgMykuUpdateRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        for (HMkykg mkykg : request.getUpdateHMkykgList()) {
            // A subject with a null update number is new. If a row with its key already exists, it
            // was registered elsewhere, so everything is rolled back.
            if (mkykg.getUpdateno() == null) {
                if (!getHMkykgDAO().findList(mkykg).isEmpty()) {
                    TransactionUtil.rollback();
                    return false;
                }
                getHMkykgDAO().insert(mkykg);
            } else if (!isCurrent(mkykg) || getHMkykgDAO().update(mkykg) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        // Deletions run before updates and additions, so a detail removed and re-added under the
        // same key in one request is gone before its insert.
        for (HMykgs mykgs : request.getDeleteHMykgsList()) {
            // A delete or update that touches no row means the detail changed or vanished since it
            // was read; the rollback undoes the earlier writes of this call.
            if (getHMykgsDAO().delete(mykgs) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        for (HMykgs mykgs : request.getUpdateHMykgsList()) {
            if (getHMykgsDAO().update(mykgs) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        for (HMykgs mykgs : request.getAddHMykgsList()) {
            getHMykgsDAO().insert(mykgs);
        }
        HSkolv skolv = request.getUpdateHSkolv();
        // The execution level is optional. When present it must exist, and a non-null update
        // number must equal the stored one; for example, sent 2 against stored 3 rolls back.
        if (skolv != null) {
            HSkolv stored = getHSkolvDAO().findByPrimaryKey(skolv);
            if (stored == null || (skolv.getUpdateno() != null && !skolv.getUpdateno().equals(stored.getUpdateno()))
                    || getHSkolvDAO().update(skolv) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        // the budget screens read these entries through the purpose cache of this thread
        ThreadLocalCacheManager.clearCache();
        return true;
    }

    /**
     * 予算単位・年度・予算権限の＜Ｈ目的科目＞とその権限明細を削除します。
     *
     * @return false：排他エラー(他で更新・削除された。何も削除しない)
     */
    @Override
    public boolean delete(YsmgMykuUpdateRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Subjects with a null update number were never stored, so they are skipped rather than
        // treated as a conflict.
        for (HMkykg mkykg : request.getUpdateHMkykgList()) {
            if (mkykg.getUpdateno() == null) {
                continue;
            }
            // A stale subject rolls back the deletes already made for earlier subjects in the
            // list.
            if (!isCurrent(mkykg)) {
                TransactionUtil.rollback();
                return false;
            }
            // The details under the subject's key are deleted before the subject itself. Their
            // delete count is not checked, so a subject with no details is still deleted.
            HMykgsKey key = new HMykgsKey();
            key.setKaisyocd(mkykg.getKaisyocd());
            key.setYsntkecd(mkykg.getYsntkecd());
            key.setKaikenen(mkykg.getKaikenen());
            key.setYosnkgkn(mkykg.getYosnkgkn());
            key.setMokknrcd(mkykg.getMokknrcd());
            getHMykgsDAO().deleteByHMykgsKey(key);
            getHMkykgDAO().delete(mkykg);
        }
        ThreadLocalCacheManager.clearCache();
        return true;
    }

    /**
     * 画面が読んだ＜Ｈ目的科目＞が、更新番号も含めて今も有るかを返します。
     */
    protected boolean isCurrent(HMkykg mkykg) {
        // A subject counts as current only when exactly one stored row matches it and that row's
        // update number equals the screen's; no row, or several rows, count as changed. A non-null
        // update number is required, and both callers check this first.
        List<HMkykg> stored = getHMkykgDAO().findList(mkykg);
        return stored.size() == 1 && mkykg.getUpdateno().equals(stored.get(0).getUpdateno());
    }

    public YsmgMykuDAO getYsmgMykuDAO() {
        return ysmgMykuDAO;
    }

    @DAO
    public void setYsmgMykuDAO(YsmgMykuDAO ysmgMykuDAO) {
        this.ysmgMykuDAO = ysmgMykuDAO;
    }

    public HMkykgDAO getHMkykgDAO() {
        return hMkykgDAO;
    }

    @DAO
    public void setHMkykgDAO(HMkykgDAO hMkykgDAO) {
        this.hMkykgDAO = hMkykgDAO;
    }

    public HMykgsDAO getHMykgsDAO() {
        return hMykgsDAO;
    }

    @DAO
    public void setHMykgsDAO(HMykgsDAO hMykgsDAO) {
        this.hMykgsDAO = hMykgsDAO;
    }

    public HSkolvDAO getHSkolvDAO() {
        return hSkolvDAO;
    }

    @DAO
    public void setHSkolvDAO(HSkolvDAO hSkolvDAO) {
        this.hSkolvDAO = hSkolvDAO;
    }
}
