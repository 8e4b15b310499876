/*
 * Application service for HYsntk rows and their HYstlv rows. List reads go straight to HojnSktuDAO
 * or HYstlvDAO, while update and delete write through HYsntkDAO and HYstlvDAO and then clear the
 * thread-local cache. update works in a fixed order: create the unit, update it, delete it, delete
 * the listed HYstlv rows, then insert the new ones. When a later step affects no row, it calls
 * TransactionUtil.rollback to undo the writes before it. checkExistHMbhnk counts the HMbhnk rows
 * that use a unit, and the three DAOs come in through the setters, which must run before any
 * method that uses them.
 */
package com.belnonex.campus.system.hojin.hojn.sktu.app.impl;

import com.belnonex.campus.domain.entity.HMbhnk;
import com.belnonex.campus.domain.entity.HYsntk;
import com.belnonex.campus.domain.entity.HYstlv;
import com.belnonex.campus.domain.hojin.dao.HYsntkDAO;
import com.belnonex.campus.domain.hojin.dao.HYstlvDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.cache.ThreadLocalCacheManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hojin.hojn.sktu.app.HojnSktuAppService;
import com.belnonex.campus.system.hojin.hojn.sktu.bean.HojnSktuCheckExistRequest;
import com.belnonex.campus.system.hojin.hojn.sktu.bean.HojnSktuRequest;
import com.belnonex.campus.system.hojin.hojn.sktu.bean.HojnSktuUpdateRequest;
import com.belnonex.campus.system.hojin.hojn.sktu.bean.HojnSktuYstlvResponse;
import com.belnonex.campus.system.hojin.hojn.sktu.dao.HojnSktuDAO;

import java.util.List;

/**
 * 予算単位(H_YSNTK)とその年度別レベル(H_YSTLV)を扱うアプリケーションサービスです。
 */
public class HojnSktuAppServiceImpl implements HojnSktuAppService {

    /** 予算単位画面DAO */
    private HojnSktuDAO hojnSktuDAO;

    /** 予算単位DAO */
    private HYsntkDAO hysntkDAO;

    /** 予算単位レベルDAO */
    private HYstlvDAO hystlvDAO;

    @Override
    public List<HYsntk> findHYsntkList(HojnSktuRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Any paging is left to HojnSktuDAO.findHYsntkList, which pages only when the request
        // carries both firstResult and maxResults.
        return getHojnSktuDAO().findHYsntkList(request);
    }

    @Override
    public List<HojnSktuYstlvResponse> findHojnSktuYstlvResponseList(HojnSktuRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Never paged: HojnSktuDAO returns every row the statement selects for this request.
        return getHojnSktuDAO().findHojnSktuYstlvResponseList(request);
    }

    @Override
    public List<Integer> findYstlvKaikenenList(String kaisyocd, String ysntkecd) throws IllegalArgumentException {
        // kaisyocd and ysntkecd are passed unchecked to HYstlvDAO.findYstlvKaikenenList, so null
        // handling is whatever that DAO does.
        return getHYstlvDAO().findYstlvKaikenenList(kaisyocd, ysntkecd);
    }

    /**
     * 予算単位を登録・更新し、年度別レベルを削除・登録します。更新・削除の対象が無い時は何も保存せずにfalseを返します。
     */
    @Override
    public boolean update(HojnSktuUpdateRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // This id is stamped as updatuid on every row this method inserts or updates, for both
        // HYsntk and HYstlv.
        String userId = UserManager.get().getId();
        if (request.getCreateHYsntk() != null) {
            HYsntk create = request.getCreateHYsntk();
            // The duplicate check runs before anything is written, so returning false here needs
            // no rollback.
            if (findHYsntk(create.getKaisyocd(), create.getYsntkecd(), create.getYsnsyocd()) != null) {
                return false;
            }
            // updateno is set to null before the insert, whatever value the caller's entity held.
            request.getCreateHYsntk().setUpdateno(null);
            request.getCreateHYsntk().setUpdatuid(userId);
            getHYsntkDAO().insert(request.getCreateHYsntk());
        }
        if (request.getUpdateHYsntk() != null) {
            request.getUpdateHYsntk().setUpdatuid(userId);
            // A count of 0 means no row matched the update; rollback then also undoes the HYsntk
            // insert above when the request asked for both.
            if (getHYsntkDAO().update(request.getUpdateHYsntk()) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        if (request.getDeleteHYsntk() != null) {
            // delete removes the unit and its HYstlv rows and clears the cache; a false result
            // rolls back the create and update done earlier in this call.
            if (!delete(request.getDeleteHYsntk())) {
                TransactionUtil.rollback();
                return false;
            }
        }
        // Both HYstlv lists are iterated without a null check, so the request must supply them,
        // possibly empty. Each row is deleted by its full key including kaikenen, and a row that
        // no longer exists rolls back every earlier step.
        for (HYstlv hystlv : request.getDeleteHYstlvList()) {
            if (getHYstlvDAO().delteHYstlv(hystlv.getKaisyocd(), hystlv.getYsntkecd(), hystlv.getYsnsyocd(),
                    hystlv.getKaikenen()) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        // Inserts come after the deletions, so one request can delete an HYstlv row and re-create
        // the same key with new values.
        for (HYstlv hystlv : request.getCreateHYstlvList()) {
            hystlv.setUpdatuid(userId);
            getHYstlvDAO().insert(hystlv);
        }
        // the budget screens read units through the budget unit cache of this thread
        ThreadLocalCacheManager.clearCache();
        return true;
    }

    /**
     * 予算単位とその年度別レベルをすべて削除します。削除する行が無い時はfalseを返します。
     */
    @Override
    public boolean delete(HYsntk ysntk) throws IllegalArgumentException {
        Assert.notNull(ysntk, "ysntkにnullを指定することはできません");
        // The HYsntk row goes first; its HYstlv rows are touched only when that row existed.
        if (getHYsntkDAO().delete(ysntk) == 0) {
            return false;
        }
        // kaikenen is passed as null and the returned count is ignored, so a unit that has no
        // HYstlv rows can still be deleted.
        getHYstlvDAO().delteHYstlv(ysntk.getKaisyocd(), ysntk.getYsntkecd(), ysntk.getYsnsyocd(), null);
        // Cleared here as well because delete is also called directly, not only from update.
        ThreadLocalCacheManager.clearCache();
        return true;
    }

    @Override
    public HYsntk findHYsntk(String kaisyocd, String ysntkecd, String ysnsyocd) throws IllegalArgumentException {
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(ysntkecd, "ysntkecdにnullを指定することはできません");
        Assert.notNull(ysnsyocd, "ysnsyocdにnullを指定することはできません");
        // The three keys go into an HYsntk used as the query condition. Only the first match is
        // returned, and null when the list is empty.
        HYsntk query = new HYsntk();
        query.setKaisyocd(kaisyocd);
        query.setYsntkecd(ysntkecd);
        query.setYsnsyocd(ysnsyocd);
        List<HYsntk> list = getHYsntkDAO().findHYsntkList(query);
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * 予算単位(年度の指定があればその年度)が目的分類変換の変換元・変換先に使われているかを判定します。
     */
    @Override
    public boolean checkExistHMbhnk(HojnSktuCheckExistRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The same ysntkecd and ysnsyocd go into both the hmtytkcd/hmtysycd pair and the
        // hskytkcd/hskysycd pair, so the count statement can match a unit on either side. kaikenen
        // is passed on as given, null included.
        HMbhnk hmbhnk = new HMbhnk();
        hmbhnk.setKaisyocd(request.getKaisyocd());
        hmbhnk.setKaikenen(request.getKaikenen());
        hmbhnk.setHmtytkcd(request.getYsntkecd());
        hmbhnk.setHmtysycd(request.getYsnsyocd());
        hmbhnk.setHskytkcd(request.getYsntkecd());
        hmbhnk.setHskysycd(request.getYsnsyocd());
        // The Integer from countHMbhnk is unboxed for the comparison, so the statement must return
        // a number and not null.
        return getHojnSktuDAO().countHMbhnk(hmbhnk) > 0;
    }

    /**
     * 予算単位画面DAOを取得します。
     * @return {@link #hojnSktuDAO}
     */
    public HojnSktuDAO getHojnSktuDAO() {
        return hojnSktuDAO;
    }

    /**
     * 予算単位画面DAOを設定します。
     * @param hojnSktuDAO 設定する {@link #hojnSktuDAO}
     */
    @DAO
    public void setHojnSktuDAO(HojnSktuDAO hojnSktuDAO) {
        this.hojnSktuDAO = hojnSktuDAO;
    }

    /**
     * 予算単位DAOを取得します。
     * @return {@link #hysntkDAO}
     */
    public HYsntkDAO getHYsntkDAO() {
        return hysntkDAO;
    }

    /**
     * 予算単位DAOを設定します。
     * @param hysntkDAO 設定する {@link #hysntkDAO}
     */
    @DAO
    public void setHYsntkDAO(HYsntkDAO hysntkDAO) {
        this.hysntkDAO = hysntkDAO;
    }

    /**
     * 予算単位レベルDAOを取得します。
     * @return {@link #hystlvDAO}
     */
    public HYstlvDAO getHYstlvDAO() {
        return hystlvDAO;
    }

    /**
     * 予算単位レベルDAOを設定します。
     * @param hystlvDAO 設定する {@link #hystlvDAO}
     */
    @DAO
    public void setHYstlvDAO(HYstlvDAO hystlvDAO) {
        this.hystlvDAO = hystlvDAO;
    }
}
