/*
 * Maintains the budget-round master (HMkkun) with its per-round rows (HYsnts) and the budget
 * items, amounts and attachments kept for each round. commit inserts a new master and its rounds
 * unless a master with the same company, year and structure code is already stored. update changes
 * the master, deletes removed rounds with their data, updates kept rounds, then copies budget data
 * into added rounds. delete removes the master and the data of every round from 0 up to its round
 * count. Each write returns false rather than throwing when a row is missing or already present,
 * and update rolls back through TransactionUtil once a round row fails to change.
 */
package com.belnonex.campus.system.ysnsk.ynhn.yhuu.app.impl;

import com.belnonex.campus.domain.entity.HMkkun;
import com.belnonex.campus.domain.entity.HMobun;
import com.belnonex.campus.domain.entity.HMoysn;
import com.belnonex.campus.domain.entity.HMoysnKey;
import com.belnonex.campus.domain.entity.HMynfiKey;
import com.belnonex.campus.domain.entity.HYsnts;
import com.belnonex.campus.domain.entity.HYsntsKey;
import com.belnonex.campus.domain.hojin.bean.HojnHMoysnUpdateRequest;
import com.belnonex.campus.domain.hojin.common.dao.HojnComDAO;
import com.belnonex.campus.domain.hojin.dao.HMkkunDAO;
import com.belnonex.campus.domain.hojin.dao.HMobunDAO;
import com.belnonex.campus.domain.hojin.dao.HMoysnDAO;
import com.belnonex.campus.domain.ysnsk.dao.HMynfiDAO;
import com.belnonex.campus.domain.ysnsk.dao.HYsntsDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.ysnsk.ynhn.yhuu.app.YnhnYhuuAppService;
import com.belnonex.campus.system.ysnsk.ynhn.yhuu.bean.YnhnYhuuFindKakuteiHMysnsCntRequest;
import com.belnonex.campus.system.ysnsk.ynhn.yhuu.bean.YnhnYhuuFindRequest;
import com.belnonex.campus.system.ysnsk.ynhn.yhuu.bean.YnhnYhuuUpdateMoysnRequest;
import com.belnonex.campus.system.ysnsk.ynhn.yhuu.bean.YnhnYhuuUpdateRequest;
import com.belnonex.campus.system.ysnsk.ynhn.yhuu.bean.YnhnYhuuYosanInfoResponse;
import com.belnonex.campus.system.ysnsk.ynhn.yhuu.dao.YnhnYhuuDAO;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 予算回管理のアプリケーションサービスです。
 * 予算確定マスタ（H_MKKUNTBL）の予算回・確定予算回と予算回ごとの締め（H_YSNTSTBL）を更新します。
 * 予算回が増えたときは新しい予算回を確定予算回の予算から作り、減ったときは外れた予算回の予算（予算項目の添付を含む）を削除します。
 */
public class YnhnYhuuAppServiceImpl implements YnhnYhuuAppService {

    /** 予算回管理DAO */
    private YnhnYhuuDAO ynhnYhuuDAO;

    /** 予算確定マスタDAO */
    private HMkkunDAO hMkkunDAO;

    /** 予算回DAO */
    private HYsntsDAO hYsntsDAO;

    /** 法人共通DAO */
    private HojnComDAO hojnComDAO;

    /** 予算項目DAO */
    private HMoysnDAO hMoysnDAO;

    /** 目的分類DAO */
    private HMobunDAO hMobunDAO;

    /** 予算添付DAO */
    private HMynfiDAO hMynfiDAO;

    @Override
    public List<YnhnYhuuYosanInfoResponse> findYosanInfoList(YnhnYhuuFindRequest request) {
        // There is no null check here; the DAO asserts that the request is non-null.
        return getYnhnYhuuDAO().findYosanInfoList(request);
    }

    /**
     * Passes taishoNendo, kaiso and gakkiKbn to findHMkkun in that order, so kaiso lands in the
     * second parameter and gakkiKbn in the third.
     */
    @Override
    public HMkkun findHMkkunInfo(String taishoNendo, String gakkiKbn, Integer kaiso) {
        // 画面は 会社コード、予算体系コード、年度 の順に渡す
        return getHMkkunDAO().findHMkkun(taishoNendo, kaiso, gakkiKbn);
    }

    @Override
    public boolean commit(YnhnYhuuUpdateRequest request) throws IllegalArgumentException {
        // The master inside the request is used at once, so getHMkkun must not return null either.
        Assert.notNull(request, "requestにnullを指定することはできません");
        HMkkun hmkkun = request.getHMkkun();
        // 新規ダイアログの確認後に他のユーザが登録した予算は登録しない
        if (getHMkkunDAO().findHMkkun(hmkkun.getKaisyocd(), hmkkun.getKaikenen(), hmkkun.getYsntkecd()) != null) {
            // A master already stored under the same company code, year and structure code turns
            // the whole commit into a no-op returning false, so neither the master nor any round
            // is inserted.
            return false;
        }
        getHMkkunDAO().insert(hmkkun);
        // A null round list is allowed, and the master is then saved on its own.
        if (request.getCreateHYsnts() != null) {
            for (HYsnts hysnts : request.getCreateHYsnts()) {
                getHYsntsDAO().insert(hysnts);
            }
        }
        return true;
    }

    /**
     * {@inheritDoc}
     * <p>
     * 更新・削除の対象がなければ（排他エラー）何も保存せずにfalseを返します。
     */
    @Override
    public boolean update(YnhnYhuuUpdateRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        HMkkun hmkkun = request.getHMkkun();
        // A zero count means no master row matched the update. Nothing has been written yet, so
        // false is returned without a rollback.
        if (getHMkkunDAO().update(hmkkun) == 0) {
            return false;
        }
        // 外れた予算回: 締めと予算を削除
        if (request.getDeleteHYsnts() != null) {
            for (HYsnts hysnts : request.getDeleteHYsnts()) {
                // A removed round that no longer exists aborts the call. It rolls back the master
                // update and every round deleted earlier in this loop.
                if (getHYsntsDAO().delete(hysnts) == 0) {
                    TransactionUtil.rollback();
                    return false;
                }
                // Builds one key from the master's company, year and structure code plus this
                // round's number, and reuses it for the amount delete and the item delete.
                HojnHMoysnUpdateRequest moysn = moysnRequest(hmkkun, hysnts.getYosanNo());
                getYnhnYhuuDAO().deleteHMysns(moysn);
                // Attachments must be deleted before deleteHMoysn, because deleteHMynfi finds the
                // classification IDs by reading this round's budget items; once those items are
                // gone it would find nothing to delete.
                deleteHMynfi(hmkkun, hysnts.getYosanNo());
                getHojnComDAO().deleteHMoysn(moysn);
            }
        }
        if (request.getUpdateHYsnts() != null) {
            for (HYsnts hysnts : request.getUpdateHYsnts()) {
                // Follows the same rule as the delete loop: one unmatched round undoes everything
                // saved so far in this call.
                if (getHYsntsDAO().update(hysnts) == 0) {
                    TransactionUtil.rollback();
                    return false;
                }
            }
        }
        // 新しい予算回: 確定予算回の予算をコピー
        if (request.getCreateHYsnts() != null) {
            for (HYsnts hysnts : request.getCreateHYsnts()) {
                // Rounds are created only after the deletions and updates. A round number that is
                // both removed and added in one request is therefore deleted before it is inserted
                // again.
                getHYsntsDAO().insert(hysnts);
                // The copy request carries the master's key, the new round number, and the
                // master's update time and user, so every copied row is stamped with the current
                // editor.
                YnhnYhuuUpdateMoysnRequest copy = new YnhnYhuuUpdateMoysnRequest();
                copy.setKaisyocd(hmkkun.getKaisyocd());
                copy.setYsntkecd(hmkkun.getYsntkecd());
                copy.setKaikenen(hmkkun.getKaikenen());
                copy.setYosanNo(hysnts.getYosanNo());
                copy.setUpdatskn(hmkkun.getUpdatskn());
                copy.setUpdatuid(hmkkun.getUpdatuid());
                // The four copy statements run in a fixed order, items before amounts, and all
                // receive the same copy request.
                getYnhnYhuuDAO().insertHMoysnList(copy);
                getYnhnYhuuDAO().updateSinseiyenCopy(copy);
                getYnhnYhuuDAO().insertHMysnsList(copy);
                getYnhnYhuuDAO().updateMysnsShime(copy);
            }
        }
        return true;
    }

    @Override
    public boolean delete(YnhnYhuuUpdateRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        HMkkun hmkkun = request.getHMkkun();
        // When no master row matches, false is returned before any round or budget data is
        // touched.
        if (getHMkkunDAO().delete(hmkkun) == 0) {
            return false;
        }
        HYsntsKey key = request.getYsntsKey();
        // Without a round key the HYsnts rows are left as they are, and only the budget data below
        // is removed.
        if (key != null) {
            getHYsntsDAO().deleteSimilarYsnts(key);
        }
        // 全予算回の予算を削除
        HojnHMoysnUpdateRequest moysn = moysnRequest(hmkkun, null);
        // A single delete with a null round number covers the amounts of every round, while
        // attachments and items are removed round by round below.
        getYnhnYhuuDAO().deleteHMysns(moysn);
        // Rounds are listed from the master's round count, so attachments and items under a round
        // number above that count are not reached.
        for (Integer yosanNo : yosanNos(hmkkun)) {
            deleteHMynfi(hmkkun, yosanNo);
            getHojnComDAO().deleteHMoysn(moysnRequest(hmkkun, yosanNo));
        }
        return true;
    }

    @Override
    public boolean isExistsKakuteiHMysns(String taishoNendo, String gakkiKbn, Integer hKaisu, Integer hkakuteiKaisu)
            throws IllegalArgumentException {
        // 画面は 会社コード、予算体系コード、年度、予算回（null は全予算回） の順に渡す
        YnhnYhuuFindKakuteiHMysnsCntRequest request = new YnhnYhuuFindKakuteiHMysnsCntRequest();
        // Arguments are copied by position: taishoNendo to kaisyocd, gakkiKbn to ysntkecd, hKaisu
        // to kaikenen and hkakuteiKaisu to yosanNo.
        request.setKaisyocd(taishoNendo);
        request.setYsntkecd(gakkiKbn);
        request.setKaikenen(hKaisu);
        request.setYosanNo(hkakuteiKaisu);
        Long count = getYnhnYhuuDAO().findKakuteiHMysnsCnt(request);
        // A null count from the DAO counts as zero, so the method answers false instead of
        // throwing.
        return count != null && count.longValue() > 0;
    }

    /**
     * 予算編成の削除条件を作ります。
     */
    private static HojnHMoysnUpdateRequest moysnRequest(HMkkun hmkkun, Integer yosanNo) {
        // yosanNo may be null; delete relies on that to address every round at once.
        HojnHMoysnUpdateRequest request = new HojnHMoysnUpdateRequest();
        request.setKaisyocd(hmkkun.getKaisyocd());
        request.setKaikenen(hmkkun.getKaikenen());
        request.setYsntkecd(hmkkun.getYsntkecd());
        request.setYosanNo(yosanNo);
        return request;
    }

    /**
     * 予算回の、予算体系の目的分類の予算項目の添付（H_MYNFITBL）を削除します。予算項目を削除する前に呼びます。
     */
    private void deleteHMynfi(HMkkun hmkkun, Integer yosanNo) {
        // The item lookup key leaves out the structure code, which is instead checked against each
        // classification row below.
        HMoysnKey key = new HMoysnKey();
        key.setKaisyocd(hmkkun.getKaisyocd());
        key.setKaikenen(hmkkun.getKaikenen());
        key.setYosanNo(yosanNo);
        // A LinkedHashSet drops repeated classification IDs, so each ID is examined once, in the
        // order the items were returned.
        Set<Long> mobunIds = new LinkedHashSet<Long>();
        for (HMoysn hmoysn : getHMoysnDAO().findHMoysnList(key)) {
            mobunIds.add(hmoysn.getMobunId());
        }
        for (Long mobunId : mobunIds) {
            for (HMobun hmobun : getHMobunDAO().findHMobunList(mobunId)) {
                // Both master codes must be non-null here because equals is called on them. A
                // classification row from another company or structure code is skipped.
                if (hmkkun.getKaisyocd().equals(hmobun.getKaisyocd())
                        && hmkkun.getYsntkecd().equals(hmobun.getYsntkecd())) {
                    HMynfiKey fileKey = new HMynfiKey();
                    fileKey.setKaisyocd(hmkkun.getKaisyocd());
                    fileKey.setKaikenen(hmkkun.getKaikenen());
                    fileKey.setYosanNo(yosanNo);
                    fileKey.setMobunId(mobunId);
                    getHMynfiDAO().deleteByHMynfiKey(fileKey);
                    // One matching classification row is enough to delete the attachments for that
                    // ID, so the inner loop stops at the first match.
                    break;
                }
            }
        }
    }

    /**
     * 予算確定マスタの予算回までの予算回（0 から）を返します。
     */
    private static List<Integer> yosanNos(HMkkun hmkkun) {
        List<Integer> list = new java.util.ArrayList<Integer>();
        // A null round count is treated as 0. For example, a count of 2 yields [0, 1, 2], and null
        // yields [0].
        int max = hmkkun.getYosanNo() != null ? hmkkun.getYosanNo().intValue() : 0;
        for (int i = 0; i <= max; i++) {
            list.add(Integer.valueOf(i));
        }
        return list;
    }

    /** @return 予算回管理DAO */
    public YnhnYhuuDAO getYnhnYhuuDAO() {
        // Every method reaches its DAOs through getters like this one, so each setter must have
        // run before the service is used.
        return ynhnYhuuDAO;
    }

    /** @param ynhnYhuuDAO 予算回管理DAO */
    @DAO
    public void setYnhnYhuuDAO(YnhnYhuuDAO ynhnYhuuDAO) {
        this.ynhnYhuuDAO = ynhnYhuuDAO;
    }

    /** @return 予算確定マスタDAO */
    public HMkkunDAO getHMkkunDAO() {
        return hMkkunDAO;
    }

    /** @param hMkkunDAO 予算確定マスタDAO */
    @DAO
    public void setHMkkunDAO(HMkkunDAO hMkkunDAO) {
        this.hMkkunDAO = hMkkunDAO;
    }

    /** @return 予算回DAO */
    public HYsntsDAO getHYsntsDAO() {
        return hYsntsDAO;
    }

    /** @param hYsntsDAO 予算回DAO */
    @DAO
    public void setHYsntsDAO(HYsntsDAO hYsntsDAO) {
        this.hYsntsDAO = hYsntsDAO;
    }

    /** @return 法人共通DAO */
    public HojnComDAO getHojnComDAO() {
        return hojnComDAO;
    }

    /** @param hojnComDAO 法人共通DAO */
    @DAO
    public void setHojnComDAO(HojnComDAO hojnComDAO) {
        this.hojnComDAO = hojnComDAO;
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

    /** @return 目的分類DAO */
    public HMobunDAO getHMobunDAO() {
        return hMobunDAO;
    }

    /** @param hMobunDAO 目的分類DAO */
    @DAO
    public void setHMobunDAO(HMobunDAO hMobunDAO) {
        this.hMobunDAO = hMobunDAO;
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
