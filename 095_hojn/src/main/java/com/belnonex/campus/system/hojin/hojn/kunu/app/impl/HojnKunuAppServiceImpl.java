/*
 * Applies one HojnKunuUpdateRequest to several tables through injected DAOs, and reads back an
 * HKaiun with its HMkkun list for display. update takes one of two paths: when a delete HKaiun is
 * present it removes that row and the HMkkun rows of the same company and year, then returns;
 * otherwise it writes HKaiun, then HYosan, HMkkun, HMoysn with their HMynfi rows, and finally the
 * notes, in that order. A zero row count on an update or delete, or an HKaiun that already exists,
 * ends the call with false; the failures checked after the HKaiun insert step call
 * TransactionUtil.rollback first. Both paths clear the thread-local cache before returning true.
 */
package com.belnonex.campus.system.hojin.hojn.kunu.app.impl;

import com.belnonex.campus.domain.entity.HKaiun;
import com.belnonex.campus.domain.entity.HMkkun;
import com.belnonex.campus.domain.entity.HMobun;
import com.belnonex.campus.domain.entity.HMoysn;
import com.belnonex.campus.domain.entity.HMoysnKey;
import com.belnonex.campus.domain.entity.HMynfiKey;
import com.belnonex.campus.domain.entity.HYosan;
import com.belnonex.campus.domain.hojin.bean.HojnHMoysnUpdateRequest;
import com.belnonex.campus.domain.hojin.common.dao.HojnComDAO;
import com.belnonex.campus.domain.hojin.dao.HKaiunDAO;
import com.belnonex.campus.domain.hojin.dao.HMkkunDAO;
import com.belnonex.campus.domain.hojin.dao.HMobunDAO;
import com.belnonex.campus.domain.hojin.dao.HMoysnDAO;
import com.belnonex.campus.domain.kaike.dao.HYosanDAO;
import com.belnonex.campus.domain.ysnsk.dao.HMynfiDAO;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.cache.ThreadLocalCacheManager;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.hojin.hojn.kunu.app.HojnKunuAnyAppService;
import com.belnonex.campus.system.hojin.hojn.kunu.app.HojnKunuAppService;
import com.belnonex.campus.system.hojin.hojn.kunu.bean.HojnKunuFindHKaiunListResponse;
import com.belnonex.campus.system.hojin.hojn.kunu.bean.HojnKunuFindHKaiunResponse;
import com.belnonex.campus.system.hojin.hojn.kunu.bean.HojnKunuFindRequest;
import com.belnonex.campus.system.hojin.hojn.kunu.bean.HojnKunuUpdateRequest;
import com.belnonex.campus.system.hojin.hojn.kunu.dao.HojnKunuDAO;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 会計運用登録(HojnKunu)のアプリケーションサービス実装クラスです。
 * 会計運用（H_KAIUNTBL）と予算体系ごとの予算回（H_MKKUNTBL）を書き込み、予算回が一つ増えたときは新しい予算回の
 * 予算（H_YOSANTBL）・目的別予算（H_MOYSNTBL）を作り、一つ減ったときは外れた予算回の予算（目的別予算の添付を含む）を削除します。
 * 注記（会計導入時）は{@link HojnKunuAnyAppService}のサービス（メッセージ hojnkunu.interface.name.kk.app）に渡します。
 */
public class HojnKunuAppServiceImpl implements HojnKunuAppService {

    /** 注記を扱うサービス名のメッセージキー */
    private static final String ANY_APP_KEY = "hojnkunu.interface.name.kk.app";

    /** 会計運用登録DAO */
    private HojnKunuDAO hojnKunuDAO;

    /** 会計運用DAO */
    private HKaiunDAO hkaiunDAO;

    /** 予算回DAO */
    private HMkkunDAO hmkkunDAO;

    /** 予算DAO */
    private HYosanDAO hyosanDAO;

    /** 法人共通DAO */
    private HojnComDAO hojnComDAO;

    /** 目的別予算DAO */
    private HMoysnDAO hmoysnDAO;

    /** 目的分類DAO */
    private HMobunDAO hmobunDAO;

    /** 予算添付DAO */
    private HMynfiDAO hmynfiDAO;

    /**
     * Every method below reaches its DAO through these getters rather than the fields, so a
     * subclass that overrides a getter changes which DAO the whole update uses.
     */
    public HojnKunuDAO getHojnKunuDAO() {
        return hojnKunuDAO;
    }

    @DAO
    public void setHojnKunuDAO(HojnKunuDAO hojnKunuDAO) {
        this.hojnKunuDAO = hojnKunuDAO;
    }

    public HKaiunDAO getHkaiunDAO() {
        return hkaiunDAO;
    }

    @DAO
    public void setHkaiunDAO(HKaiunDAO hkaiunDAO) {
        this.hkaiunDAO = hkaiunDAO;
    }

    public HMkkunDAO getHmkkunDAO() {
        return hmkkunDAO;
    }

    @DAO
    public void setHmkkunDAO(HMkkunDAO hmkkunDAO) {
        this.hmkkunDAO = hmkkunDAO;
    }

    public HYosanDAO getHyosanDAO() {
        return hyosanDAO;
    }

    @DAO
    public void setHyosanDAO(HYosanDAO hyosanDAO) {
        this.hyosanDAO = hyosanDAO;
    }

    public HojnComDAO getHojnComDAO() {
        return hojnComDAO;
    }

    @DAO
    public void setHojnComDAO(HojnComDAO hojnComDAO) {
        this.hojnComDAO = hojnComDAO;
    }

    public HMoysnDAO getHmoysnDAO() {
        return hmoysnDAO;
    }

    @DAO
    public void setHmoysnDAO(HMoysnDAO hmoysnDAO) {
        this.hmoysnDAO = hmoysnDAO;
    }

    public HMobunDAO getHmobunDAO() {
        return hmobunDAO;
    }

    @DAO
    public void setHmobunDAO(HMobunDAO hmobunDAO) {
        this.hmobunDAO = hmobunDAO;
    }

    public HMynfiDAO getHmynfiDAO() {
        return hmynfiDAO;
    }

    @DAO
    public void setHmynfiDAO(HMynfiDAO hmynfiDAO) {
        this.hmynfiDAO = hmynfiDAO;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<HojnKunuFindHKaiunListResponse> findHkaiunList(HojnKunuFindRequest hojnKunuFindListRequest)
            throws IllegalArgumentException {
        // The DAO asserts again, so this check only moves the failure earlier with a service-level
        // message.
        Assert.notNull(hojnKunuFindListRequest, "hojnKunuFindListRequestにnullを指定することはできません");
        return getHojnKunuDAO().findHKaiunList(hojnKunuFindListRequest);
    }

    /**
     * 会計運用（ないときはnull）と、会社の予算体系ごとの予算回を返します。
     * {@inheritDoc}
     */
    @Override
    public HojnKunuFindHKaiunResponse findHkaiun(Integer kaikenen, String kaisyocd) throws IllegalArgumentException {
        Assert.notNull(kaikenen, "kaikenenにnullを指定することはできません");
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        HKaiun condition = new HKaiun();
        condition.setKaikenen(kaikenen);
        condition.setKaisyocd(kaisyocd);
        HojnKunuFindHKaiunResponse response = new HojnKunuFindHKaiunResponse();
        // HKaiun may come back null when the year is not registered; the response is still built
        // and still carries the HMkkun list, so callers must test getHKaiun() rather than the
        // response itself.
        response.setHKaiun(getHkaiunDAO().findHKaiun(condition));
        response.setHMkkunList(getHojnKunuDAO().findHMkkun(kaikenen, kaisyocd));
        return response;
    }

    /**
     * 登録前の重複確認に、{@link #findHkaiun(Integer, String)}と同じ内容を返します。
     * {@inheritDoc}
     */
    @Override
    public HojnKunuFindHKaiunResponse findExistHkaiun(Integer kaikenen, String kaisyocd)
            throws IllegalArgumentException {
        // update uses this for its duplicate check, so any change to what findHkaiun returns also
        // changes when a create is refused.
        return findHkaiun(kaikenen, kaisyocd);
    }

    /**
     * 登録・更新・削除の各対象を書き込みます。更新・削除する行が変わっていた（排他エラー）とき、
     * 登録する年度が既に登録されていたときは何も保存せずにfalseを返します。
     * {@inheritDoc}
     */
    @Override
    public boolean update(HojnKunuUpdateRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "hojnKunuUpdateRequestにnullを指定することはできません");
        // 会計運用の削除: その年度の予算回と注記も削除
        HKaiun deleteHKaiun = request.getDeleteHKaiun();
        // The delete path ends the call on its own, so any create or update content in the same
        // request is ignored; when the delete counts zero rows nothing has been written yet, so
        // false is returned without a rollback.
        if (deleteHKaiun != null) {
            if (getHkaiunDAO().delete(deleteHKaiun) == 0) {
                return false;
            }
            HMkkun condition = new HMkkun();
            condition.setKaisyocd(deleteHKaiun.getKaisyocd());
            condition.setKaikenen(deleteHKaiun.getKaikenen());
            // The condition carries only company and year, so every HMkkun row of that year is
            // removed; the returned count is not checked, so a year with no HMkkun rows still
            // succeeds.
            getHmkkunDAO().deleteHMkkun(condition);
            // The notes service is optional: it is called only when MessageManager has a message
            // for ANY_APP_KEY, whose value is the service name getAnyAppService looks up.
            if (MessageManager.hasMessage(ANY_APP_KEY)) {
                getAnyAppService().delete(request);
            }
            // This path returns before the final cache clear, so it must clear the cache itself.
            ThreadLocalCacheManager.clearCache();
            return true;
        }
        if (request.getCreateHKaiun() != null) {
            HKaiun create = request.getCreateHKaiun();
            // The check runs before the insert, which is the first write on this path, so
            // returning false here leaves nothing to undo.
            if (findExistHkaiun(create.getKaikenen(), create.getKaisyocd()).getHKaiun() != null) {
                return false;
            }
            getHkaiunDAO().insert(create);
        }
        // The && keeps the DAO from being called when there is no update; a zero count means the
        // row was changed or removed elsewhere, and the rollback also undoes the HKaiun insert
        // just above.
        if (request.getUpdateHkaiun() != null && getHojnKunuDAO().updateHKaiun(request.getUpdateHkaiun()) == 0) {
            TransactionUtil.rollback();
            return false;
        }
        // 予算: 新しい予算回は前の予算回から作り、外れた予算回は削除
        if (request.getCreateHYosan() != null) {
            getHojnKunuDAO().insertHYosan(request.getCreateHYosan());
        }
        if (request.getDeleteHYosan() != null) {
            HYosan condition = new HYosan();
            condition.setKaisyocd(request.getDeleteHYosan().getKaisyocd());
            condition.setKaikenen(request.getDeleteHYosan().getKaikenen());
            // The request holds the round count after the decrease, and removedYosanNo turns it
            // into the round that dropped out; for example 2 deletes round 3, and null deletes
            // round 0.
            condition.setYosanNo(removedYosanNo(request.getDeleteHYosan().getYosanNo()));
            getHyosanDAO().deleteHYosan(condition);
        }
        // 予算体系ごとの予算回
        if (request.getCreateHMkkun() != null) {
            for (HMkkun hmkkun : request.getCreateHMkkun()) {
                getHmkkunDAO().insert(hmkkun);
            }
        }
        // The loop stops at the first HMkkun that updates no row; the rollback undoes every insert
        // made so far in this call, including HKaiun, HYosan and the HMkkun rows created above.
        if (request.getUpdateHMkkun() != null) {
            for (HMkkun hmkkun : request.getUpdateHMkkun()) {
                if (getHojnKunuDAO().updateHMkkun(hmkkun) == 0) {
                    TransactionUtil.rollback();
                    return false;
                }
            }
        }
        if (request.getDeleteHMkkun() != null) {
            for (HMkkun hmkkun : request.getDeleteHMkkun()) {
                // Unlike the year-wide delete on the delete path, each row here must match
                // exactly, and a zero count rolls back as with the updates.
                if (getHojnKunuDAO().deleteHMkkun(hmkkun) == 0) {
                    TransactionUtil.rollback();
                    return false;
                }
            }
        }
        // 目的別予算: 新しい予算回は確定予算回から作り、外れた予算回は削除
        if (request.getCreateHMoysn() != null) {
            for (HojnHMoysnUpdateRequest hmoysn : request.getCreateHMoysn()) {
                getHojnKunuDAO().insertHMoysn(hmoysn);
            }
        }
        if (request.getDeleteHMoysn() != null) {
            for (HojnHMoysnUpdateRequest hmoysn : request.getDeleteHMoysn()) {
                HojnHMoysnUpdateRequest condition = new HojnHMoysnUpdateRequest();
                condition.setKaisyocd(hmoysn.getKaisyocd());
                condition.setKaikenen(hmoysn.getKaikenen());
                condition.setYsntkecd(hmoysn.getYsntkecd());
                condition.setYosanNo(removedYosanNo(hmoysn.getYosanNo()));
                // deleteHMynfi finds its targets by reading the HMoysn rows of this round, so it
                // must run before deleteHMoysn; swapping the two would find no rows and leave the
                // HMynfi rows behind.
                deleteHMynfi(condition);
                getHojnComDAO().deleteHMoysn(condition);
            }
        }
        // 注記
        if ((request.getCreateHCyuki() != null || request.getDeleteHCyuki() != null)
                && MessageManager.hasMessage(ANY_APP_KEY)) {
            getAnyAppService().update(request);
        }
        // screens read the year's settings (budget round, names) through the master caches of this thread
        ThreadLocalCacheManager.clearCache();
        return true;
    }

    /**
     * 予算回の、予算体系の目的分類の目的別予算の添付（H_MYNFITBL）を削除します。目的別予算を削除する前に呼びます。
     *
     * @param condition 削除する目的別予算（会社・年度・予算体系・予算回）
     */
    protected void deleteHMynfi(HojnHMoysnUpdateRequest condition) {
        // The key leaves out ysntkecd, so the lookup returns HMoysn rows of every ysntkecd for
        // this company, year and round; the HMobun check below narrows them to the requested
        // ysntkecd.
        HMoysnKey key = new HMoysnKey();
        key.setKaisyocd(condition.getKaisyocd());
        key.setKaikenen(condition.getKaikenen());
        key.setYosanNo(condition.getYosanNo());
        // HMoysn rows can share an HMobun id, and the LinkedHashSet keeps one of each in
        // first-seen order, so each HMobun list is read only once.
        Set<Long> mobunIds = new LinkedHashSet<Long>();
        for (HMoysn hmoysn : getHmoysnDAO().findHMoysnList(key)) {
            mobunIds.add(hmoysn.getMobunId());
        }
        for (Long mobunId : mobunIds) {
            for (HMobun hmobun : getHmobunDAO().findHMobunList(mobunId)) {
                // equals is called on the condition's values, so kaisyocd and ysntkecd must be
                // non-null there, while null values on the HMobun side just fail the match.
                if (condition.getKaisyocd().equals(hmobun.getKaisyocd())
                        && condition.getYsntkecd().equals(hmobun.getYsntkecd())) {
                    HMynfiKey fileKey = new HMynfiKey();
                    fileKey.setKaisyocd(condition.getKaisyocd());
                    fileKey.setKaikenen(condition.getKaikenen());
                    fileKey.setYosanNo(condition.getYosanNo());
                    fileKey.setMobunId(mobunId);
                    getHmynfiDAO().deleteByHMynfiKey(fileKey);
                    // One delete per HMobun id is enough because the HMynfi key has no ysntkecd;
                    // the break stops further HMobun rows of the same id from issuing the same
                    // delete again.
                    break;
                }
            }
        }
    }

    /**
     * 予算回は一つずつ増減するので、減った後の予算回（なしはnull）から外れた予算回を求めます。
     *
     * @param yosanNo 減った後の予算回
     * @return 外れた予算回
     */
    protected Integer removedYosanNo(Integer yosanNo) {
        // A null round maps to 0, not 1, because it does not go through the +1; a value of 1 gives
        // 2.
        return Integer.valueOf(yosanNo == null ? 0 : yosanNo.intValue() + 1);
    }

    /**
     * 注記を扱うサービスを取得します。
     *
     * @return 注記を扱うサービス
     */
    protected HojnKunuAnyAppService getAnyAppService() {
        // The service name is read from MessageManager and looked up on every call, so callers
        // check hasMessage first; the result is not cached here.
        return ApplicationServiceRegistry.getServiceObject(MessageManager.getMessage(ANY_APP_KEY),
                HojnKunuAnyAppService.class);
    }
}
