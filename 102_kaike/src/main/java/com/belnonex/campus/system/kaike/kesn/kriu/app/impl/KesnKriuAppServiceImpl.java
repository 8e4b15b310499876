/*
 * Backs the borrowing update screen. findKesnKriuInfo reads the voucher details and loan contracts
 * for the chosen account. updateKesnkriu saves changes in a fixed order: it checks each new
 * borrowing row for an existing entry, then updates voucher details, then deletes or inserts
 * borrowing rows. On the first conflict it stops and returns false, rolling back if anything was
 * already written. All four DAOs are injected through @DAO setters.
 */
package com.belnonex.campus.system.kaike.kesn.kriu.app.impl;

import com.belnonex.campus.domain.entity.HDnpms;
import com.belnonex.campus.domain.entity.HKrims;
import com.belnonex.campus.domain.kaike.common.bean.FindDmpmsZogenknRequest;
import com.belnonex.campus.domain.kaike.common.bean.KamokInfo;
import com.belnonex.campus.domain.kaike.common.bean.KamokInfoFindRequest;
import com.belnonex.campus.domain.kaike.common.dao.KaikComDAO;
import com.belnonex.campus.domain.kaike.dao.HDnpmsDAO;
import com.belnonex.campus.domain.kaike.dao.HKrimsDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kaike.kesn.kriu.app.KesnKriuAppService;
import com.belnonex.campus.system.kaike.kesn.kriu.bean.KesnKriuRequest;
import com.belnonex.campus.system.kaike.kesn.kriu.bean.KesnKriuResponse;
import com.belnonex.campus.system.kaike.kesn.kriu.dao.KesnKriuDAO;

import java.util.ArrayList;
import java.util.List;

/**
 * 科目ごとの伝票の増減区分と、借入金明細表の対象とする借入契約(借入金明細)を更新するApplicationService実装クラスです。
 */
public class KesnKriuAppServiceImpl implements KesnKriuAppService {

    /** 借入金更新DAO */
    private KesnKriuDAO kesnKriuDAO;

    /** 会計共通DAO */
    private KaikComDAO kaikComDAO;

    /** 伝票明細DAO */
    private HDnpmsDAO hDnpmsDAO;

    /** 借入金明細DAO */
    private HKrimsDAO hKrimsDAO;

    /**
     * 選択科目の運用科目・部門の伝票明細と、科目の借入契約を取得します。
     */
    @Override
    public KesnKriuResponse findKesnKriuInfo(KesnKriuRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        KesnKriuResponse response = new KesnKriuResponse();

        // When there are no operating account codes or no department codes, the voucher query is
        // skipped, so the response holds an empty list rather than null.
        if (request.getUnkamkcdList() == null || request.getUnkamkcdList().isEmpty()
                || request.getBumoncdList() == null || request.getBumoncdList().isEmpty()) {
            response.setDmpmsZogenknInfoList(new ArrayList<>());
        } else {
            FindDmpmsZogenknRequest zogenknRequest = new FindDmpmsZogenknRequest(request.getKaisyocd(),
                    request.getKaikenen(), request.getUnkamkcdList(), request.getBumoncdList());
            response.setDmpmsZogenknInfoList(getKaikComDAO().findDnpmsZogenknList(zogenknRequest));
        }
        // Contracts are read whether or not the voucher query ran.
        response.setKariireKeyakInfoList(getKesnKriuDAO().findKariireKeyakInfoList(request));
        return response;
    }

    /**
     * 伝票明細の増減区分を更新し、借入金明細を登録(ROWIDなし)または削除(ROWIDあり)します。
     * 更新対象が無い(他で更新済み)か、登録する借入金明細が既にある(他で登録済み)時は何も保存せずにfalseを返します。
     */
    @Override
    public boolean updateKesnkriu(List<HDnpms> hdnpmsList, List<HKrims> hkrimsList) throws IllegalArgumentException {
        // Every existence check runs before any write, so returning false here needs no rollback.
        // A row with no ROWID is a new row, and a count above zero means that company and
        // borrowing code already have one.
        if (hkrimsList != null) {
            for (HKrims row : hkrimsList) {
                if (row.getRowid() == null && getKesnKriuDAO().countHKrims(row) > 0) {
                    return false;
                }
            }
        }
        // The current user is stamped on each updated voucher row and each inserted borrowing row,
        // but not on deleted rows.
        String userId = UserManager.get().getId();
        if (hdnpmsList != null) {
            for (HDnpms row : hdnpmsList) {
                row.setUpdatuid(userId);
                // Zero updated rows means the row no longer matched; the rollback undoes the
                // voucher rows already updated in this loop.
                if (getHDnpmsDAO().updateSelective(row) == 0) {
                    TransactionUtil.rollback();
                    return false;
                }
            }
        }
        if (hkrimsList != null) {
            for (HKrims row : hkrimsList) {
                // The same list mixes deletes (rows with a ROWID) and inserts (rows without one),
                // processed in list order.
                if (row.getRowid() != null) {
                    // A failed delete also rolls back every voucher update made earlier in this
                    // call.
                    if (getHKrimsDAO().delete(row) == 0) {
                        TransactionUtil.rollback();
                        return false;
                    }
                } else {
                    row.setUpdatuid(userId);
                    // The insert result is not checked; a failed insert shows up only as an
                    // exception.
                    getHKrimsDAO().insert(row);
                }
            }
        }
        // Nothing here commits, so the surrounding transaction decides when the writes are saved.
        return true;
    }

    @Override
    public List<KamokInfo> findKamokInfoList(KamokInfoFindRequest findRequest) throws IllegalArgumentException {
        // Passes straight through to the common DAO, with no null check at this level.
        return getKaikComDAO().findKamokInfoList(findRequest);
    }

    /**
     * 借入金更新DAOを取得します。
     * @return {@link #kesnKriuDAO}
     */
    public KesnKriuDAO getKesnKriuDAO() {
        return kesnKriuDAO;
    }

    /**
     * 借入金更新DAOを設定します。
     * @param kesnKriuDAO 設定する {@link #kesnKriuDAO}
     */
    @DAO
    public void setKesnKriuDAO(KesnKriuDAO kesnKriuDAO) {
        this.kesnKriuDAO = kesnKriuDAO;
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
        this.kaikComDAO = kaikComDAO;
    }

    /**
     * 伝票明細DAOを取得します。
     * @return {@link #hDnpmsDAO}
     */
    public HDnpmsDAO getHDnpmsDAO() {
        return hDnpmsDAO;
    }

    /**
     * 伝票明細DAOを設定します。
     * @param hDnpmsDAO 設定する {@link #hDnpmsDAO}
     */
    @DAO
    public void setHDnpmsDAO(HDnpmsDAO hDnpmsDAO) {
        this.hDnpmsDAO = hDnpmsDAO;
    }

    /**
     * 借入金明細DAOを取得します。
     * @return {@link #hKrimsDAO}
     */
    public HKrimsDAO getHKrimsDAO() {
        return hKrimsDAO;
    }

    /**
     * 借入金明細DAOを設定します。
     * @param hKrimsDAO 設定する {@link #hKrimsDAO}
     */
    @DAO
    public void setHKrimsDAO(HKrimsDAO hKrimsDAO) {
        this.hKrimsDAO = hKrimsDAO;
    }
}
