/*
 * Maintains inspection levels and their conditions for a budget unit and year. The find methods
 * pass straight through to YsmgKsjuDAO. update handles the screen's levels in three groups:
 * deletes first, then updates, then new levels. delete removes every condition and level for one
 * kaisyocd, ysntkecd and kaikenen after checking the stored execution-level record. A checked
 * write that affects zero rows is treated as an exclusive-update conflict, so rollback is
 * requested and false is returned. Written rows are stamped with KINOUNAM and the current user's
 * id.
 */
package com.belnonex.campus.system.ysnsk.ysmg.ksju.app.impl;

import com.belnonex.campus.domain.entity.HKskjy;
import com.belnonex.campus.domain.entity.HKskjyKey;
import com.belnonex.campus.domain.entity.HKsklvKey;
import com.belnonex.campus.domain.ysnsk.dao.HKskjyDAO;
import com.belnonex.campus.domain.ysnsk.dao.HKsklvDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.ysnsk.ysmg.ksju.app.YsmgKsjuAppService;
import com.belnonex.campus.system.ysnsk.ysmg.ksju.bean.YsmgKsjuDeleteRequest;
import com.belnonex.campus.system.ysnsk.ysmg.ksju.bean.YsmgKsjuHKsklvRequest;
import com.belnonex.campus.system.ysnsk.ysmg.ksju.bean.YsmgKsjuKskkoInfoFindRequest;
import com.belnonex.campus.system.ysnsk.ysmg.ksju.bean.YsmgKsjuKskkoInfoFindResponse;
import com.belnonex.campus.system.ysnsk.ysmg.ksju.bean.YsmgKsjuSkkolvlInfoFindRequest;
import com.belnonex.campus.system.ysnsk.ysmg.ksju.bean.YsmgKsjuSkkolvlInfoFindResponse;
import com.belnonex.campus.system.ysnsk.ysmg.ksju.bean.YsmgKsjuUpdateRequest;
import com.belnonex.campus.system.ysnsk.ysmg.ksju.dao.YsmgKsjuDAO;

import java.util.List;

/**
 * 関係資料番号マスタのアプリケーションサービス実装クラスです。
 */
public class YsmgKsjuAppServiceImpl implements YsmgKsjuAppService {

    /** 更新機能名 */
    private static final String KINOUNAM = "YsmgKsju";

    /** 関係資料番号マスタDAO */
    private YsmgKsjuDAO ysmgKsjuDAO;

    /** Ｈ検査レベルDAO */
    private HKsklvDAO hKsklvDAO;

    /** Ｈ検査条件DAO */
    private HKskjyDAO hKskjyDAO;

    @Override
    public List<YsmgKsjuSkkolvlInfoFindResponse> findSkkolvlInfoList(YsmgKsjuSkkolvlInfoFindRequest request)
            throws IllegalArgumentException {
        return getYsmgKsjuDAO().findSkkolvlInfoList(request);
    }

    @Override
    public List<YsmgKsjuKskkoInfoFindResponse> findKskkoInfoList(YsmgKsjuKskkoInfoFindRequest request)
            throws IllegalArgumentException {
        return getYsmgKsjuDAO().findKskkoInfoList(request);
    }

    @Override
    public YsmgKsjuSkkolvlInfoFindResponse findSkkolvlInfo(YsmgKsjuSkkolvlInfoFindRequest request)
            throws IllegalArgumentException {
        return getYsmgKsjuDAO().findSkkolvlInfo(request);
    }

    /**
     * 検査レベルとその条件を削除・更新・登録します。新しい検査レベルには予算単位・年度内の次の番号を振ります。
     *
     * @return false：排他エラー(他で更新・削除された。何も保存しない)
     */
    @Override
    public boolean update(YsmgKsjuUpdateRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The user id is read once and reused for every row written in this call.
        String userId = UserManager.get().getId();
        for (YsmgKsjuHKsklvRequest hksklv : request.getDeleteHksklvList()) {
            // A level's conditions are deleted before the level itself. The || stops at the first
            // failure, so the level delete is skipped if a condition delete already failed.
            if (!deleteHkskjyList(hksklv.getDeleteHkskjyList()) || getHKsklvDAO().delete(hksklv) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        for (YsmgKsjuHKsklvRequest hksklv : request.getUpdateHksklvList()) {
            // For an updated level, stale conditions are removed first, then existing conditions
            // are updated, then new ones are inserted, and the level row is updated last. A zero
            // count at any checked step ends the call.
            if (!deleteHkskjyList(hksklv.getDeleteHkskjyList())) {
                TransactionUtil.rollback();
                return false;
            }
            for (HKskjy hkskjy : hksklv.getUpdateHkskjyList()) {
                stamp(hkskjy, userId);
                if (getHKskjyDAO().update(hkskjy) == 0) {
                    TransactionUtil.rollback();
                    return false;
                }
            }
            for (HKskjy hkskjy : hksklv.getCommitHkskjyList()) {
                stamp(hkskjy, userId);
                getHKskjyDAO().insert(hkskjy);
            }
            hksklv.setUpdatskn(KINOUNAM);
            hksklv.setUpdatuid(userId);
            // The level update must hit a row; zero means the level was changed or deleted
            // elsewhere since it was read.
            if (getHKsklvDAO().update(hksklv) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        for (YsmgKsjuHKsklvRequest hksklv : request.getCommitHksklvList()) {
            // A new level takes its number from findKsklvlno before insert. That number is then
            // copied into each of its conditions so they point at the new level. These inserts are
            // not checked for counts.
            hksklv.setKsklvlno(getHKsklvDAO().findKsklvlno(hksklv));
            hksklv.setUpdatskn(KINOUNAM);
            hksklv.setUpdatuid(userId);
            getHKsklvDAO().insert(hksklv);
            for (HKskjy hkskjy : hksklv.getCommitHkskjyList()) {
                hkskjy.setKsklvlno(hksklv.getKsklvlno());
                stamp(hkskjy, userId);
                getHKskjyDAO().insert(hkskjy);
            }
        }
        return true;
    }

    /**
     * 予算単位・年度の検査レベルと条件をすべて削除します。
     *
     * @return false：排他エラー(＜Ｈ執行レベル＞が更新された、または検査レベルが既に無い)
     */
    @Override
    public boolean delete(YsmgKsjuDeleteRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        YsmgKsjuSkkolvlInfoFindRequest findRequest = new YsmgKsjuSkkolvlInfoFindRequest();
        findRequest.setKaisyocd(request.getKaisyocd());
        findRequest.setYsntkecd(request.getYsntkecd());
        findRequest.setKaikenen(request.getKaikenen());
        // The stored execution-level record for the key must exist. Its update number is compared
        // only when the request carries one, so a null request number skips the check. For
        // example, request 5 against stored 6 returns false before any delete.
        YsmgKsjuSkkolvlInfoFindResponse stored = getYsmgKsjuDAO().findSkkolvlInfo(findRequest);
        if (stored == null || (request.getUpdatenoForHskolv() != null
                && !request.getUpdatenoForHskolv().equals(stored.getUpdatenoForHskolv()))) {
            // No rollback is needed here because nothing has been written yet.
            return false;
        }
        HKskjyKey hkskjyKey = new HKskjyKey();
        hkskjyKey.setKaisyocd(request.getKaisyocd());
        hkskjyKey.setYsntkecd(request.getYsntkecd());
        hkskjyKey.setKaikenen(request.getKaikenen());
        // Conditions are removed before levels, using the same three key fields. The condition
        // delete count is ignored; the result depends only on at least one level row being
        // removed.
        getHKskjyDAO().deleteByHKskjyKey(hkskjyKey);
        HKsklvKey hksklvKey = new HKsklvKey();
        hksklvKey.setKaisyocd(request.getKaisyocd());
        hksklvKey.setYsntkecd(request.getYsntkecd());
        hksklvKey.setKaikenen(request.getKaikenen());
        return getHKsklvDAO().deleteByHKsklvKey(hksklvKey) > 0;
    }

    /**
     * 画面が読んだ条件(ROWIDと更新番号)を削除します。
     *
     * @return false：排他エラー
     */
    protected boolean deleteHkskjyList(List<HKskjy> hkskjyList) {
        // Stops at the first condition whose delete affects no row and returns false, leaving the
        // rollback to the caller. An empty list returns true.
        for (HKskjy hkskjy : hkskjyList) {
            if (getHKskjyDAO().delete(hkskjy) == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * 更新者を設定します。
     */
    protected void stamp(HKskjy hkskjy, String userId) {
        hkskjy.setUpdatskn(KINOUNAM);
        hkskjy.setUpdatuid(userId);
    }

    public YsmgKsjuDAO getYsmgKsjuDAO() {
        return ysmgKsjuDAO;
    }

    @DAO
    public void setYsmgKsjuDAO(YsmgKsjuDAO ysmgKsjuDAO) {
        this.ysmgKsjuDAO = ysmgKsjuDAO;
    }

    public HKsklvDAO getHKsklvDAO() {
        return hKsklvDAO;
    }

    @DAO
    public void setHKsklvDAO(HKsklvDAO hKsklvDAO) {
        this.hKsklvDAO = hKsklvDAO;
    }

    public HKskjyDAO getHKskjyDAO() {
        return hKskjyDAO;
    }

    @DAO
    public void setHKskjyDAO(HKskjyDAO hKskjyDAO) {
        this.hKskjyDAO = hKskjyDAO;
    }
}
