/*
 * Application service for staff commuter-pass data. It holds one pass row per staff member and a
 * set of interval rows keyed by the same staff id. Staff search goes through HojnTikuDAO. Reads
 * and writes of the pass and its intervals go through HTeikiDAO and HTeiksDAO. update saves or
 * inserts the pass first, and only when that succeeds replaces all intervals. delete removes the
 * intervals and then the pass.
 */
package com.belnonex.campus.system.hojin.hojn.tiku.app.impl;

import com.belnonex.campus.domain.entity.HTeiki;
import com.belnonex.campus.domain.entity.HTeiks;
import com.belnonex.campus.domain.hojin.dao.HTeikiDAO;
import com.belnonex.campus.domain.hojin.dao.HTeiksDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hojin.hojn.tiku.app.HojnTikuAppService;
import com.belnonex.campus.system.hojin.hojn.tiku.bean.HojnTikuRequest;
import com.belnonex.campus.system.hojin.hojn.tiku.bean.HojnTikuResponse;
import com.belnonex.campus.system.hojin.hojn.tiku.bean.HojnTikuUpdateRequest;
import com.belnonex.campus.system.hojin.hojn.tiku.dao.HojnTikuDAO;

import java.util.List;

/**
 * 所属教所情報管理のアプリケーションサービス実装クラスです。<br/>
 * 定期情報(H_TEIKITBL)は教職員ごとに1件、その区間(H_TEIKSTBL)は削除してから画面の行を登録し直します。
 */
public class HojnTikuAppServiceImpl implements HojnTikuAppService {

    /** 所属教所情報管理DAO */
    private HojnTikuDAO hojnTikuDAO;

    /** 定期情報DAO */
    private HTeikiDAO hTeikiDAO;

    /** 定期区間DAO */
    private HTeiksDAO hTeiksDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<HojnTikuResponse> findKyosyList(HojnTikuRequest hojnTikuRequest) throws IllegalArgumentException {
        Assert.notNull(hojnTikuRequest, "hojnTikuRequestにnullを指定することはできません");
        return getHojnTikuDAO().findKyosyList(hojnTikuRequest);
    }

    /**
     * 教職員の定期情報を取得します。登録が無い時はnullを返します。
     */
    @Override
    public HTeiki findHteikiByKyosyoid(Integer kyosyoid) throws IllegalArgumentException {
        Assert.notNull(kyosyoid, "kyosyoidにnullを指定することはできません");
        HTeiki condition = new HTeiki();
        condition.setKyosyoid(kyosyoid);
        List<HTeiki> list = getHTeikiDAO().findHTeikiList(condition);
        // Only the first row is used when the lookup returns several.
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * 教職員の定期区間を区間番号順に取得します。
     */
    @Override
    public List<HTeiks> findHTeiksListByKyosyoid(Integer kyosyoid) throws IllegalArgumentException {
        Assert.notNull(kyosyoid, "kyosyoidにnullを指定することはできません");
        HTeiks condition = new HTeiks();
        condition.setKyosyoid(kyosyoid);
        return getHTeiksDAO().findHTeiksList(condition);
    }

    /**
     * 定期情報を登録(未登録の時)または更新し、定期区間を入れ替えます。更新の対象が無い時、
     * 登録する定期情報が既に登録されている時はfalseを返します。
     */
    @Override
    public boolean update(HojnTikuUpdateRequest hojnTikuUpdateRequest) throws IllegalArgumentException {
        Assert.notNull(hojnTikuUpdateRequest, "hojnTikuUpdateRequestにnullを指定することはできません");
        HTeiki hTeiki = hojnTikuUpdateRequest.getHTeiki();
        Assert.notNull(hTeiki, "hTeikiにnullを指定することはできません");
        // The id of the current user is stamped on the pass and on every interval row inserted
        // below.
        String userId = UserManager.get().getId();
        hTeiki.setUpdatuid(userId);
        // A null rowid means a new pass is being registered. Otherwise the existing row is
        // updated.
        if (hTeiki.getRowid() == null) {
            // Only one pass per staff member is allowed. If one exists, false is returned before
            // anything is written.
            if (findHteikiByKyosyoid(hTeiki.getKyosyoid()) != null) {
                return false;
            }
            // The update number is cleared before insert, so a value supplied by the caller is not
            // stored.
            hTeiki.setUpdateno(null);
            getHTeikiDAO().insert(hTeiki);
        } else if (getHTeikiDAO().update(hTeiki) == 0) {
            return false;
        }
        // All intervals of the staff member are deleted and the request's rows are inserted again.
        // For example, 3 stored rows and 2 in the request leave 2. A null list leaves none.
        getHTeiksDAO().deleteByKyosyoid(hTeiki.getKyosyoid());
        if (hojnTikuUpdateRequest.getHTeiksList() != null) {
            for (HTeiks hTeiks : hojnTikuUpdateRequest.getHTeiksList()) {
                // Every interval is tied to the pass's staff id, whatever id the row carried.
                hTeiks.setKyosyoid(hTeiki.getKyosyoid());
                hTeiks.setUpdateno(null);
                hTeiks.setUpdatuid(userId);
                getHTeiksDAO().insert(hTeiks);
            }
        }
        return true;
    }

    /**
     * 教職員の定期情報と定期区間を削除します。定期情報が無い時はfalseを返します。
     */
    @Override
    public boolean delete(Integer kyosyoid) throws IllegalArgumentException {
        Assert.notNull(kyosyoid, "kyosyoidにnullを指定することはできません");
        getHTeiksDAO().deleteByKyosyoid(kyosyoid);
        // Interval rows are deleted first, even when no pass row exists, and then false is
        // returned.
        return getHTeikiDAO().deleteByKyosyoid(kyosyoid) > 0;
    }

    /**
     * 所属教所情報管理DAOを取得します。
     * @return {@link #hojnTikuDAO}
     */
    public HojnTikuDAO getHojnTikuDAO() {
        return hojnTikuDAO;
    }

    /**
     * 所属教所情報管理DAOを設定します。
     * @param hojnTikuDAO 設定する {@link #hojnTikuDAO}
     */
    @DAO
    public void setHojnTikuDAO(HojnTikuDAO hojnTikuDAO) {
        this.hojnTikuDAO = hojnTikuDAO;
    }

    /**
     * 定期情報DAOを取得します。
     * @return {@link #hTeikiDAO}
     */
    public HTeikiDAO getHTeikiDAO() {
        return hTeikiDAO;
    }

    /**
     * 定期情報DAOを設定します。
     * @param hTeikiDAO 設定する {@link #hTeikiDAO}
     */
    @DAO
    public void setHTeikiDAO(HTeikiDAO hTeikiDAO) {
        this.hTeikiDAO = hTeikiDAO;
    }

    /**
     * 定期区間DAOを取得します。
     * @return {@link #hTeiksDAO}
     */
    public HTeiksDAO getHTeiksDAO() {
        return hTeiksDAO;
    }

    /**
     * 定期区間DAOを設定します。
     * @param hTeiksDAO 設定する {@link #hTeiksDAO}
     */
    @DAO
    public void setHTeiksDAO(HTeiksDAO hTeiksDAO) {
        this.hTeiksDAO = hTeiksDAO;
    }
}
