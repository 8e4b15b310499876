/*
 * Cancels a budget transfer and looks up the rows the cancel screen shows. The two find methods
 * pass their requests to YnhnRytuDAO after a null check. deleteRyuYosanInfo first writes each
 * screen row's budget amount back to the matching budget-part row, found by rowid. It rolls back
 * and returns false when a row is gone or its update touches nothing. Only after that does it
 * delete the destination details, the source details and the header for the transfer id.
 */
package com.belnonex.campus.system.ysnsk.ynhn.rytu.app.impl;

import com.belnonex.campus.domain.entity.HMoysn;
import com.belnonex.campus.domain.entity.HMoysnKey;
import com.belnonex.campus.domain.entity.HRmysn;
import com.belnonex.campus.domain.entity.HRsysn;
import com.belnonex.campus.domain.entity.HRyuyo;
import com.belnonex.campus.domain.hojin.dao.HMoysnDAO;
import com.belnonex.campus.domain.ysnsk.dao.HRmysnDAO;
import com.belnonex.campus.domain.ysnsk.dao.HRsysnDAO;
import com.belnonex.campus.domain.ysnsk.dao.HRyuyoDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.ysnsk.ynhn.rytu.app.YnhnRytuAppService;
import com.belnonex.campus.system.ysnsk.ynhn.rytu.bean.YnhnRytuDeleteRequest;
import com.belnonex.campus.system.ysnsk.ynhn.rytu.bean.YnhnRytuFindRequest;
import com.belnonex.campus.system.ysnsk.ynhn.rytu.bean.YnhnRytuFindResponse;
import com.belnonex.campus.system.ysnsk.ynhn.rytu.bean.YnhnRytuYosanInfoRequest;
import com.belnonex.campus.system.ysnsk.ynhn.rytu.bean.YnhnRytuYosanInfoResponse;
import com.belnonex.campus.system.ysnsk.ynhn.rytu.dao.YnhnRytuDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 流用取消のアプリケーションサービスの実装クラスです。
 */
public class YnhnRytuAppServiceImpl implements YnhnRytuAppService {

    /** 更新機能名 */
    private static final String KINOUNAM = "YnhnRytu";

    /** 流用取消DAO */
    private YnhnRytuDAO ynhnRytuDAO;

    /** 予算部分DAO */
    private HMoysnDAO hMoysnDAO;

    /** 流用ヘッダーDAO */
    private HRyuyoDAO hRyuyoDAO;

    /** 流用元明細DAO */
    private HRmysnDAO hRmysnDAO;

    /** 流用先明細DAO */
    private HRsysnDAO hRsysnDAO;

    /** {@inheritDoc} */
    @Override
    public List<YnhnRytuFindResponse> findRyusakiYosanInfoList(YnhnRytuFindRequest findRequest) {
        Assert.notNull(findRequest, "findRequestにnullを指定することはできません");
        // The request is passed through; whether paging applies is decided in YnhnRytuDAOImpl from
        // firstResult and maxResults.
        return getYnhnRytuDAO().findRyusakiYosanInfoList(findRequest);
    }

    /** {@inheritDoc} */
    @Override
    public List<YnhnRytuYosanInfoResponse> findRyuYosanInfoList(YnhnRytuYosanInfoRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getYnhnRytuDAO().findRyuYosanInfoList(request);
    }

    /**
     * 流用を取り消します。予算部分の予算額を取消後の額に戻し（画面の行の更新番号で排他）、
     * 流用先・流用元明細と流用ヘッダーを削除します。
     * 予算部分が他で更新・削除済みの時は何も保存せずにfalseを返します。
     */
    @Override
    public boolean deleteRyuYosanInfo(YnhnRytuDeleteRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        HRyuyo hryuyo = request.getHryuyo();
        Assert.notNull(hryuyo, "hryuyoにnullを指定することはできません");
        // One user id is stamped on every budget-part row updated in this call.
        String userId = UserManager.get().getId();

        // 画面の行は行IDで予算部分を指す
        HMoysnKey key = new HMoysnKey();
        // The key uses only kaisyocd, kaikenen and yosanNo from the header, so every budget-part
        // row of that budget is loaded once and matched in memory.
        key.setKaisyocd(hryuyo.getKaisyocd());
        key.setKaikenen(hryuyo.getKaikenen());
        key.setYosanNo(hryuyo.getYosanNo());
        // Rows are indexed by rowid; a screen row whose rowid is not among them counts as deleted
        // elsewhere.
        Map<String, HMoysn> moysnMap = new HashMap<String, HMoysn>();
        for (HMoysn hmoysn : getHMoysnDAO().findHMoysnList(key)) {
            moysnMap.put(hmoysn.getRowid(), hmoysn);
        }
        // A null screen list skips the amount updates, but the detail and header deletes still
        // run.
        if (request.getHmoysnList() != null) {
            for (HMoysn row : request.getHmoysnList()) {
                HMoysn hmoysn = moysnMap.get(row.getRowid());
                if (hmoysn == null) {
                    // The rollback matters because earlier rows in this loop may already have been
                    // updated.
                    TransactionUtil.rollback();
                    return false;
                }
                // The screen row's updateno replaces the stored one, which is how the exclusive
                // check against the screen's version is made; a zero update count then means the
                // row changed or vanished.
                hmoysn.setYosanyen(row.getYosanyen());
                hmoysn.setUpdateno(row.getUpdateno());
                hmoysn.setUpdatskn(KINOUNAM);
                hmoysn.setUpdatuid(userId);
                if (getHMoysnDAO().update(hmoysn) == 0) {
                    TransactionUtil.rollback();
                    return false;
                }
            }
        }

        // Details are deleted before the header: destination details first, then source details,
        // both by transfer id.
        HRsysn hrsysn = new HRsysn();
        hrsysn.setRyuyouid(hryuyo.getRyuyouid());
        getHRsysnDAO().deleteByRyuyouid(hrsysn);
        HRmysn hrmysn = new HRmysn();
        hrmysn.setRyuyouid(hryuyo.getRyuyouid());
        getHRmysnDAO().deleteByRyuyouid(hrmysn);
        // Returns true only when the header delete affects at least one row.
        return getHRyuyoDAO().delete(hryuyo) != 0;
    }

    /**
     * 流用取消DAOを取得します。
     * @return ynhnRytuDAO
     */
    public YnhnRytuDAO getYnhnRytuDAO() {
        return this.ynhnRytuDAO;
    }

    /**
     * 流用取消DAOを設定します。
     * @param ynhnRytuDAO ynhnRytuDAO
     */
    @DAO
    public void setYnhnRytuDAO(YnhnRytuDAO ynhnRytuDAO) {
        this.ynhnRytuDAO = ynhnRytuDAO;
    }

    /**
     * 予算部分DAOを取得します。
     * @return hMoysnDAO
     */
    public HMoysnDAO getHMoysnDAO() {
        return this.hMoysnDAO;
    }

    /**
     * 予算部分DAOを設定します。
     * @param hMoysnDAO hMoysnDAO
     */
    @DAO
    public void setHMoysnDAO(HMoysnDAO hMoysnDAO) {
        this.hMoysnDAO = hMoysnDAO;
    }

    /**
     * 流用ヘッダーDAOを取得します。
     * @return hRyuyoDAO
     */
    public HRyuyoDAO getHRyuyoDAO() {
        return this.hRyuyoDAO;
    }

    /**
     * 流用ヘッダーDAOを設定します。
     * @param hRyuyoDAO hRyuyoDAO
     */
    @DAO
    public void setHRyuyoDAO(HRyuyoDAO hRyuyoDAO) {
        this.hRyuyoDAO = hRyuyoDAO;
    }

    /**
     * 流用元明細DAOを取得します。
     * @return hRmysnDAO
     */
    public HRmysnDAO getHRmysnDAO() {
        return this.hRmysnDAO;
    }

    /**
     * 流用元明細DAOを設定します。
     * @param hRmysnDAO hRmysnDAO
     */
    @DAO
    public void setHRmysnDAO(HRmysnDAO hRmysnDAO) {
        this.hRmysnDAO = hRmysnDAO;
    }

    /**
     * 流用先明細DAOを取得します。
     * @return hRsysnDAO
     */
    public HRsysnDAO getHRsysnDAO() {
        return this.hRsysnDAO;
    }

    /**
     * 流用先明細DAOを設定します。
     * @param hRsysnDAO hRsysnDAO
     */
    @DAO
    public void setHRsysnDAO(HRsysnDAO hRsysnDAO) {
        this.hRsysnDAO = hRsysnDAO;
    }
}
