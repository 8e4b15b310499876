/*
 * Serves the budget assessment screen with three reads that pass the request straight to a DAO, a
 * check that the budget system exists, and one update that rewrites assessment data in a fixed
 * order. updateSateiInfo first deletes applications, then items with their attachments, checking
 * the row count of each delete. It then inserts applications, items and the attachments of each
 * item. A delete that hits no row rolls back the transaction and returns false, so earlier steps
 * of the same call do not stay. Six DAOs are injected through the @DAO setters and always read
 * through the getters.
 */
package com.belnonex.campus.system.ysnsk.ynhn.stiu.app.impl;

import com.belnonex.campus.domain.entity.HMocod;
import com.belnonex.campus.domain.entity.HMynfi;
import com.belnonex.campus.domain.entity.HMynfiKey;
import com.belnonex.campus.domain.entity.HMysns;
import com.belnonex.campus.domain.entity.HYsntk;
import com.belnonex.campus.domain.hojin.dao.HMoysnDAO;
import com.belnonex.campus.domain.hojin.dao.HYsntkDAO;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHMocodListRequest;
import com.belnonex.campus.domain.ysnsk.common.dao.YsnskComDAO;
import com.belnonex.campus.domain.ysnsk.dao.HMynfiDAO;
import com.belnonex.campus.domain.ysnsk.dao.HMysnsDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.ysnsk.ynhn.stiu.app.YnhnStiuAppService;
import com.belnonex.campus.system.ysnsk.ynhn.stiu.bean.YnhnStiuFindRequest;
import com.belnonex.campus.system.ysnsk.ynhn.stiu.bean.YnhnStiuMoysnResponse;
import com.belnonex.campus.system.ysnsk.ynhn.stiu.bean.YnhnStiuSateiRequest;
import com.belnonex.campus.system.ysnsk.ynhn.stiu.bean.YnhnStiuSateiResponse;
import com.belnonex.campus.system.ysnsk.ynhn.stiu.bean.YnhnStiuUpdateRequest;
import com.belnonex.campus.system.ysnsk.ynhn.stiu.dao.YnhnStiuDAO;

import java.util.List;

/**
 * 予算査定情報更新のアプリケーションサービスです。
 * 目的別の予算申請（H_MYSNSTBL）ごとに予算項目（H_MOYSNTBL）と添付（H_MYNFITBL）の査定額を入れ替えます。
 */
public class YnhnStiuAppServiceImpl implements YnhnStiuAppService {

    /** 予算査定情報更新DAO */
    private YnhnStiuDAO ynhnStiuDAO;

    /** 予算共通DAO */
    private YsnskComDAO ysnskComDAO;

    /** 予算体系DAO */
    private HYsntkDAO hYsntkDAO;

    /** 予算項目DAO */
    private HMoysnDAO hMoysnDAO;

    /** 予算申請DAO */
    private HMysnsDAO hMysnsDAO;

    /** 予算添付DAO */
    private HMynfiDAO hMynfiDAO;

    @Override
    public boolean isExsitYosanTaikei(YnhnStiuFindRequest findRequest) {
        // Only the company code and budget system code go into the condition; other fields of
        // findRequest are ignored, and any matching row makes the result true.
        Assert.notNull(findRequest, "findRequestにnullを指定することはできません");
        HYsntk cond = new HYsntk();
        cond.setKaisyocd(findRequest.getKaisyocd());
        cond.setYsntkecd(findRequest.getYsntkecd());
        return !getHYsntkDAO().findHYsntkList(cond).isEmpty();
    }

    @Override
    public List<HMocod> findHMocodList(FindHMocodListRequest request) {
        // No null check here; the request goes unchanged to the common DAO.
        return getYsnskComDAO().findHMocod(request);
    }

    @Override
    public List<YnhnStiuSateiResponse> findSateiList(YnhnStiuSateiRequest request) {
        // The DAO asserts that the request is not null; the list comes back as the query returns
        // it.
        return getYnhnStiuDAO().findSateiList(request);
    }

    @Override
    public List<YnhnStiuSateiResponse> findKaiso1SateiList(YnhnStiuSateiRequest request) {
        return getYnhnStiuDAO().findKaiso1SateiList(request);
    }

    @Override
    public boolean updateSateiInfo(YnhnStiuUpdateRequest updateRequest) {
        Assert.notNull(updateRequest, "updateRequestにnullを指定することはできません");
        // 削除（更新番号で排他。排他エラーの時は何も残さない）
        if (updateRequest.getDeleteMysnsList() != null) {
            for (HMysns hmysns : updateRequest.getDeleteMysnsList()) {
                // Zero deleted rows is treated as an exclusive-control conflict: the transaction
                // is rolled back and false is returned, so no earlier deletion in this call
                // survives.
                if (getYnhnStiuDAO().deleteHMysns(hmysns) == 0) {
                    TransactionUtil.rollback();
                    return false;
                }
            }
        }
        if (updateRequest.getDeleteMoysnInfoList() != null) {
            for (YnhnStiuMoysnResponse moysn : updateRequest.getDeleteMoysnInfoList()) {
                if (getHMoysnDAO().delete(moysn) == 0) {
                    TransactionUtil.rollback();
                    return false;
                }
                // Runs only after the item itself was deleted; the key has no attachment number,
                // so it names the item's attachments as a whole.
                getHMynfiDAO().deleteByHMynfiKey(itemKey(moysn));
            }
        }
        // 登録
        if (updateRequest.getInsertMysnsList() != null) {
            // All deletions finish before any insert, so an insert may reuse the key of a row
            // removed earlier in the same call; insert results are not checked.
            for (HMysns hmysns : updateRequest.getInsertMysnsList()) {
                getHMysnsDAO().insert(hmysns);
            }
        }
        if (updateRequest.getInsertMoysnInfoList() != null) {
            for (YnhnStiuMoysnResponse moysn : updateRequest.getInsertMoysnInfoList()) {
                // The update number the screen read is cleared, so that stale value is not passed
                // to the insert.
                moysn.setUpdateno(null);
                getHMoysnDAO().insert(moysn);
                // fileno restarts at 0 for each item; a numbered attachment keeps the larger of
                // its own number and the running value, an unnumbered one gets the next number.
                // Example: numbers null, 3, null become 1, 3, 4.
                int fileno = 0;
                for (HMynfi hmynfi : moysn.getHmynfiList()) {
                    fileno = hmynfi.getFileno() != null ? Math.max(fileno, hmynfi.getFileno()) : fileno + 1;
                    hmynfi.setFileno(Integer.valueOf(fileno));
                    // Each attachment takes its key fields from its parent item, so any key the
                    // screen put on it is replaced.
                    hmynfi.setKaisyocd(moysn.getKaisyocd());
                    hmynfi.setKaikenen(moysn.getKaikenen());
                    hmynfi.setYosanNo(moysn.getYosanNo());
                    hmynfi.setMobunId(moysn.getMobunId());
                    hmynfi.setYskomkno(moysn.getYskomkno());
                    hmynfi.setUpdateno(null);
                    getHMynfiDAO().insert(hmynfi);
                }
            }
        }
        return true;
    }

    /**
     * 予算項目の添付のキー（添付番号なし）を作ります。
     */
    private static HMynfiKey itemKey(YnhnStiuMoysnResponse moysn) {
        // Only the five item key fields are copied; the attachment number stays unset.
        HMynfiKey key = new HMynfiKey();
        key.setKaisyocd(moysn.getKaisyocd());
        key.setKaikenen(moysn.getKaikenen());
        key.setYosanNo(moysn.getYosanNo());
        key.setMobunId(moysn.getMobunId());
        key.setYskomkno(moysn.getYskomkno());
        return key;
    }

    /** @return 予算査定情報更新DAO */
    public YnhnStiuDAO getYnhnStiuDAO() {
        return ynhnStiuDAO;
    }

    /** @param ynhnStiuDAO 予算査定情報更新DAO */
    @DAO
    public void setYnhnStiuDAO(YnhnStiuDAO ynhnStiuDAO) {
        // Each DAO setter is marked @DAO so the instance is supplied from outside; until then the
        // matching getter returns null.
        this.ynhnStiuDAO = ynhnStiuDAO;
    }

    /** @return 予算共通DAO */
    public YsnskComDAO getYsnskComDAO() {
        return ysnskComDAO;
    }

    /** @param ysnskComDAO 予算共通DAO */
    @DAO
    public void setYsnskComDAO(YsnskComDAO ysnskComDAO) {
        this.ysnskComDAO = ysnskComDAO;
    }

    /** @return 予算体系DAO */
    public HYsntkDAO getHYsntkDAO() {
        return hYsntkDAO;
    }

    /** @param hYsntkDAO 予算体系DAO */
    @DAO
    public void setHYsntkDAO(HYsntkDAO hYsntkDAO) {
        this.hYsntkDAO = hYsntkDAO;
    }

    /** @return 予算項目DAO */
    public HMoysnDAO getHMoysnDAO() {
        return hMoysnDAO;
    }

    /** @param hMoysnDAO 予算項目DAO */
    @DAO
    public void setHMoysnDAO(HMoysnDAO hMoysnDAO) {
        this.hMoysnDAO = hMoysnDAO;
    }

    /** @return 予算申請DAO */
    public HMysnsDAO getHMysnsDAO() {
        return hMysnsDAO;
    }

    /** @param hMysnsDAO 予算申請DAO */
    @DAO
    public void setHMysnsDAO(HMysnsDAO hMysnsDAO) {
        this.hMysnsDAO = hMysnsDAO;
    }

    /** @return 予算添付DAO */
    public HMynfiDAO getHMynfiDAO() {
        return hMynfiDAO;
    }

    /** @param hMynfiDAO 予算添付DAO */
    @DAO
    public void setHMynfiDAO(HMynfiDAO hMynfiDAO) {
        this.hMynfiDAO = hMynfiDAO;
    }
}
