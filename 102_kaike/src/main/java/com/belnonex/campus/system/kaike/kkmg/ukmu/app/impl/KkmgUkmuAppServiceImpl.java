/*
 * Saves and removes the account-subject links (HUkren) and business-permission rows of one
 * operating subject; the read helpers pass straight through to DAOs. update works in a fixed
 * order: deletes, then updates, then inserts, then the permission service. A zero-row delete or
 * update, or a false from processHKywkg, rolls back and returns false. delete removes rows by
 * company code and operating-subject code alone and checks no counts. Every method reaches the
 * DAOs and the permission service only through their getters, so a subclass that overrides a
 * getter changes the object all of them use.
 */
package com.belnonex.campus.system.kaike.kkmg.ukmu.app.impl;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HKywkg;
import com.belnonex.campus.domain.entity.HUkren;
import com.belnonex.campus.domain.entity.HUnkmk;
import com.belnonex.campus.domain.entity.HYokmk;
import com.belnonex.campus.domain.hojin.app.HKywkgAppService;
import com.belnonex.campus.domain.hojin.dao.HUkrenDAO;
import com.belnonex.campus.domain.kaike.dao.HYokmkDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.hojin.hojn.ukmu.bean.HojnUkmuMappingRequest;
import com.belnonex.campus.system.kaike.kkmg.ukmu.app.KkmgUkmuAppService;
import com.belnonex.campus.system.kaike.kkmg.ukmu.bean.KkmgUkmuMappingRequest;
import com.belnonex.campus.system.kaike.kkmg.ukmu.bean.KkmgUkmuUkrenRequest;
import com.belnonex.campus.system.kaike.kkmg.ukmu.bean.KkmgUkmuUkrenResponse;
import com.belnonex.campus.system.kaike.kkmg.ukmu.dao.KkmgUkmuDAO;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 運用科目保守（会計）の任意情報サービス実装クラス。HojnUkmuから、システム区分KKの
 * 任意情報（{@link KkmgUkmuMappingRequest}）を渡されます。
 * </p>
 */
public class KkmgUkmuAppServiceImpl implements KkmgUkmuAppService {

    /** 運用科目の記載科目連携DAO */
    private KkmgUkmuDAO kkmgUkmuDAO;

    /** 記載科目連携テーブルDAO */
    private HUkrenDAO hukrenDAO;

    /** 予算科目テーブルDAO */
    private HYokmkDAO hyokmkDAO;

    /** 業務権限サービス */
    private HKywkgAppService hkywkgAppService;

    /**
     * Each getter returns the object last passed to its setter, and null until that setter has
     * run.
     */
    public KkmgUkmuDAO getKkmgUkmuDAO() {
        return kkmgUkmuDAO;
    }

    @DAO
    public void setKkmgUkmuDAO(KkmgUkmuDAO kkmgUkmuDAO) {
        this.kkmgUkmuDAO = kkmgUkmuDAO;
    }

    public HUkrenDAO getHukrenDAO() {
        return hukrenDAO;
    }

    @DAO
    public void setHukrenDAO(HUkrenDAO hukrenDAO) {
        this.hukrenDAO = hukrenDAO;
    }

    public HYokmkDAO getHyokmkDAO() {
        return hyokmkDAO;
    }

    @DAO
    public void setHyokmkDAO(HYokmkDAO hyokmkDAO) {
        this.hyokmkDAO = hyokmkDAO;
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
    public List<KkmgUkmuUkrenResponse> findKkmgUkmuUkrenList(KkmgUkmuUkrenRequest kkmgUkmuUkrenRequest)
            throws IllegalArgumentException {
        // Passes the request through unchanged; no null check is made here.
        return getKkmgUkmuDAO().findKkmgUkmuUkrenList(kkmgUkmuUkrenRequest);
    }

    /**
     * 運用科目の会社の予算科目を取得します。
     * {@inheritDoc}
     */
    @Override
    public List<HYokmk> findHYokmkList(HUnkmk hUnkmk) throws IllegalArgumentException {
        Assert.notNull(hUnkmk, "hUnkmkにnullを指定することはできません");
        // Only the company code is set on the condition. Per the method's own description, the
        // result is the budget subjects of that company, not ones tied to this operating subject
        // alone.
        HYokmk condition = new HYokmk();
        condition.setKaisyocd(hUnkmk.getKaisyocd());
        return getHyokmkDAO().findHYokmkList(condition);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer findKkmgUkmuDenpyoCount(HojnUkmuMappingRequest hojnUkmuMappingRequest)
            throws IllegalArgumentException {
        // Forwards the HojnUkmu mapping request as it is, with no null check here.
        return getKkmgUkmuDAO().findKkmgUkmuDenpyoCount(hojnUkmuMappingRequest);
    }

    /**
     * 記載科目連携と業務権限を削除・更新・登録します。削除・更新の対象がなければ（排他エラー）何も保存せずにfalseを返します。
     *
     * @param anyEntities {@link KkmgUkmuMappingRequest}
     * {@inheritDoc}
     */
    @Override
    public boolean update(Serializable anyEntities) {
        Assert.notNull(anyEntities, "anyEntitiesにnullを指定することはできません");
        // The cast assumes the caller passes a KkmgUkmuMappingRequest; anything else throws
        // ClassCastException before any write.
        KkmgUkmuMappingRequest request = (KkmgUkmuMappingRequest) anyEntities;
        // Deletes run before inserts. A zero row count means the row was already changed or
        // removed elsewhere, and the rollback undoes whatever this call has written so far.
        for (HUkren hukren : request.getDeleteList()) {
            if (getHukrenDAO().delete(hukren) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        for (HUkren hukren : request.getUpdateList()) {
            // Updates get the same check: one stale row aborts the whole save, including the
            // deletes already done above.
            if (getHukrenDAO().update(hukren) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        // No count is checked for inserts, so a failing insert shows up only as an exception from
        // the DAO.
        for (HUkren hukren : request.getCreateList()) {
            getHukrenDAO().insert(hukren);
        }
        // The whole mapping request goes to the permission service, which reports failure through
        // its return value. On false, all the link changes above are rolled back too.
        if (!getHkywkgAppService().processHKywkg(request)) {
            TransactionUtil.rollback();
            return false;
        }
        return true;
    }

    /**
     * 削除される運用科目の記載科目連携と業務権限をすべて削除します。
     *
     * @param anyEntities {@link KkmgUkmuMappingRequest}
     * @return 常にtrue
     */
    @Override
    public boolean delete(Serializable anyEntities) {
        Assert.notNull(anyEntities, "anyEntitiesにnullを指定することはできません");
        // The operating subject inside the request supplies both keys; a request without one fails
        // the check on the next line.
        HUnkmk hunkmk = ((KkmgUkmuMappingRequest) anyEntities).getHUnkmk();
        Assert.notNull(hunkmk, "hunkmkにnullを指定することはできません");
        HUkren key = new HUkren();
        key.setKaisyocd(hunkmk.getKaisyocd());
        key.setUnkamkcd(hunkmk.getUnkamkcd());
        // This delete is keyed by company and operating-subject code only, so it has no exclusive
        // check and its count is ignored.
        getHukrenDAO().deleteHUkren(key);
        HKywkg hkywkg = new HKywkg();
        hkywkg.setKaisyocd(hunkmk.getKaisyocd());
        hkywkg.setCodeCd(hunkmk.getUnkamkcd());
        // codeCd holds the operating-subject code and codsbtkn the operating-subject code kind;
        // together with the company code they form the key passed to deleteHKywkg.
        hkywkg.setCodsbtkn(KubunHojin.CODSBTKN_UNKMK.getValue());
        getHkywkgAppService().deleteHKywkg(hkywkg);
        return true;
    }
}
