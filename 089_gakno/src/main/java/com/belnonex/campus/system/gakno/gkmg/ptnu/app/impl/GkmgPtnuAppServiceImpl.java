/*
 * Maintains collection patterns (H_CYPTN) together with their detail rows (H_CPTMS) and the
 * exception amounts (H_CPTKG) stored under them. Lookups pass straight through to GkmgPtnuDAO.
 * Create, update and delete write the header and details with one timestamp and user ID taken per
 * call, and clear the thread-local cache after writing. Update and delete report a stale or
 * vanished target by returning false, and update rolls back the transaction itself when a detail
 * row no longer matches. Detail inserts always take their pattern keys from the header through
 * insertHCptms.
 */
package com.belnonex.campus.system.gakno.gkmg.ptnu.app.impl;

import com.belnonex.campus.domain.entity.HCptkg;
import com.belnonex.campus.domain.entity.HCptms;
import com.belnonex.campus.domain.entity.HCyptn;
import com.belnonex.campus.domain.gakno.dao.HCptmsDAO;
import com.belnonex.campus.domain.gakno.dao.HCyptnDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.cache.ThreadLocalCacheManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.gakno.gkmg.ptnu.app.GkmgPtnuAppService;
import com.belnonex.campus.system.gakno.gkmg.ptnu.bean.GkmgPtnuCptmsResponse;
import com.belnonex.campus.system.gakno.gkmg.ptnu.bean.GkmgPtnuRequest;
import com.belnonex.campus.system.gakno.gkmg.ptnu.dao.GkmgPtnuDAO;

import java.util.Date;
import java.util.List;

/**
 * 徴収パターンのアプリケーションサービス実装クラスです。
 */
public class GkmgPtnuAppServiceImpl implements GkmgPtnuAppService {

    /** 徴収パターンDAO */
    private GkmgPtnuDAO gkmgPtnuDAO;

    /** 徴収パターン(H_CYPTN)DAO */
    private HCyptnDAO hcyptnDAO;

    /** 徴収パターン明細(H_CPTMS)DAO */
    private HCptmsDAO hcptmsDAO;

    public GkmgPtnuDAO getGkmgPtnuDAO() {
        return gkmgPtnuDAO;
    }

    @DAO
    public void setGkmgPtnuDAO(GkmgPtnuDAO gkmgPtnuDAO) {
        this.gkmgPtnuDAO = gkmgPtnuDAO;
    }

    public HCyptnDAO getHCyptnDAO() {
        return hcyptnDAO;
    }

    @DAO
    public void setHCyptnDAO(HCyptnDAO hcyptnDAO) {
        this.hcyptnDAO = hcyptnDAO;
    }

    public HCptmsDAO getHCptmsDAO() {
        return hcptmsDAO;
    }

    @DAO
    public void setHCptmsDAO(HCptmsDAO hcptmsDAO) {
        this.hcptmsDAO = hcptmsDAO;
    }

    @Override
    public List<HCyptn> findHCyptnList(GkmgPtnuRequest gkmgPtnuRequest) throws IllegalArgumentException {
        Assert.notNull(gkmgPtnuRequest, "GkmgPtnuRequestにnullを指定することはできません");
        // The request goes unchanged to the DAO, which applies a row window only when both
        // firstResult and maxResults are set.
        return getGkmgPtnuDAO().findHCyptnList(gkmgPtnuRequest);
    }

    @Override
    public List<GkmgPtnuCptmsResponse> findHCptmsList(GkmgPtnuRequest gkmgPtnuRequest)
            throws IllegalArgumentException {
        Assert.notNull(gkmgPtnuRequest, "GkmgPtnuRequestにnullを指定することはできません");
        // Details are returned without paging, whatever paging values the request holds.
        return getGkmgPtnuDAO().findHCptmsList(gkmgPtnuRequest);
    }

    /**
     * 新規登録。同じ徴収パターンが既に有る場合はfalseを返す。
     */
    @Override
    public boolean createHCyptnHCptms(HCyptn hCyptn, List<HCptms> hCptmsList) throws IllegalArgumentException {
        Assert.notNull(hCyptn, "hCyptnにnullを指定することはできません");
        Assert.notNull(hCptmsList, "hCptmsListにnullを指定することはできません");
        // Duplicate check on the two pattern keys: any existing header with the same cyptsbcd and
        // cyoptncd returns false before anything is written.
        if (!getGkmgPtnuDAO().findHCyptnList(keyRequest(hCyptn.getCyptsbcd(), hCyptn.getCyoptncd())).isEmpty()) {
            return false;
        }
        // One timestamp and one user ID serve the header and every detail, so all rows of one save
        // share the same created and updated times.
        Date now = new Date();
        String userId = UserManager.get().getId();
        // A new header starts at update number 1; insertHCptms also sets each detail to 1.
        hCyptn.setUpdateno(1);
        hCyptn.setCreatedy(now);
        hCyptn.setUpdatedy(now);
        hCyptn.setUpdatuid(userId);
        getHCyptnDAO().insert(hCyptn);
        // An empty detail list is accepted and creates a header with no details.
        for (HCptms hcptms : hCptmsList) {
            insertHCptms(hCyptn, hcptms, now, userId);
        }
        // screens read pattern names through the pattern cache of this thread
        ThreadLocalCacheManager.clearCache();
        return true;
    }

    /**
     * 更新。更新・削除の対象が既に無い（更新は画面の読込後に他で更新された）場合は何も保存せずにfalseを返す。
     */
    @Override
    public boolean updateHCyptnHCptms(HCyptn hCyptn, List<HCptms> insHCptmsList, List<HCptms> updHCptmsList,
            List<HCptms> delHCptmsList) throws IllegalArgumentException {
        // Only the header is checked; each of the three lists must be non-null (empty is fine)
        // because they are iterated directly.
        Assert.notNull(hCyptn, "hCyptnにnullを指定することはできません");
        Date now = new Date();
        String userId = UserManager.get().getId();
        hCyptn.setUpdatedy(now);
        hCyptn.setUpdatuid(userId);
        // A zero count ends the call with false before any detail is touched, so no rollback is
        // needed at this point.
        if (getHCyptnDAO().update(hCyptn) == 0) {
            return false;
        }
        // Order is deletes, then updates, then inserts.
        for (HCptms hcptms : delHCptmsList) {
            // A zero count here comes after the header update has succeeded, so the rollback is
            // needed to undo it before returning false.
            if (getHCptmsDAO().deleteByUpdatenoRowid(hcptms) == 0) {
                TransactionUtil.rollback();
                return false;
            }
            // 明細の例外措置の金額も削除する
            HCptkg hcptkg = new HCptkg();
            hcptkg.setCyptsbcd(hcptms.getCyptsbcd());
            hcptkg.setCyoptncd(hcptms.getCyoptncd());
            hcptkg.setCysykicd(hcptms.getCysykicd());
            hcptkg.setCyokmkcd(hcptms.getCyokmkcd());
            hcptkg.setCyouwkcd(hcptms.getCyouwkcd());
            // The five key fields copied from the detail select the amounts to delete; the count
            // is not checked, so a detail with no exception amounts is fine.
            getGkmgPtnuDAO().deleteHCptkg(hcptkg);
        }
        for (HCptms hcptms : updHCptmsList) {
            hcptms.setUpdatedy(now);
            hcptms.setUpdatuid(userId);
            // Each updated detail gets the call's timestamp and user; a zero count rolls back the
            // header update and any deletes already done.
            if (getHCptmsDAO().update(hcptms) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        for (HCptms hcptms : insHCptmsList) {
            // Inserted details receive their keys from the header, so any pattern keys sent on
            // them are overwritten.
            insertHCptms(hCyptn, hcptms, now, userId);
        }
        // Reached only on success; the false paths return before the cache is cleared.
        ThreadLocalCacheManager.clearCache();
        return true;
    }

    /**
     * 削除。徴収パターンとその明細、例外措置の金額を削除する。対象が既に無い場合はfalseを返す。
     */
    @Override
    public boolean deleteHCyptnHCptms(String cyptsbcd, String cyoptncd) throws IllegalArgumentException {
        Assert.notNull(cyptsbcd, "cyptsbcdにnullを指定することはできません");
        Assert.notNull(cyoptncd, "cyoptncdにnullを指定することはできません");
        // The same two-key request drives both the header lookup and the detail lookup.
        GkmgPtnuRequest request = keyRequest(cyptsbcd, cyoptncd);
        List<HCyptn> list = getGkmgPtnuDAO().findHCyptnList(request);
        // Nothing found returns false and writes nothing.
        if (list.isEmpty()) {
            return false;
        }
        // Each detail is deleted through a new entity that holds only the five key fields of the
        // lookup row; the delete counts are ignored.
        for (GkmgPtnuCptmsResponse response : getGkmgPtnuDAO().findHCptmsList(request)) {
            HCptms hcptms = new HCptms();
            hcptms.setCyptsbcd(response.getCyptsbcd());
            hcptms.setCyoptncd(response.getCyoptncd());
            hcptms.setCysykicd(response.getCysykicd());
            hcptms.setCyokmkcd(response.getCyokmkcd());
            hcptms.setCyouwkcd(response.getCyouwkcd());
            getHCptmsDAO().delete(hcptms);
        }
        // Only the two pattern keys are set here, unlike the five-key entity built in
        // updateHCyptnHCptms.
        HCptkg hcptkg = new HCptkg();
        hcptkg.setCyptsbcd(cyptsbcd);
        hcptkg.setCyoptncd(cyoptncd);
        getGkmgPtnuDAO().deleteHCptkg(hcptkg);
        // The cache is cleared before the header delete, so it is cleared even when that delete
        // removes no row.
        ThreadLocalCacheManager.clearCache();
        // The header is deleted last, after its details and amounts; the first lookup row is used,
        // and the result is true only when at least one row was removed.
        return getHCyptnDAO().delete(list.get(0)) > 0;
    }

    /**
     * 明細を登録する。キーは徴収パターンのものを使う。
     */
    protected void insertHCptms(HCyptn hCyptn, HCptms hcptms, Date now, String userId) {
        // The header's keys overwrite the detail's, so every detail inserted here belongs to the
        // given header.
        hcptms.setCyptsbcd(hCyptn.getCyptsbcd());
        hcptms.setCyoptncd(hCyptn.getCyoptncd());
        // Update number 1 marks a new row; the cast to short matches the detail's field type.
        hcptms.setUpdateno((short) 1);
        hcptms.setCreatedy(now);
        hcptms.setUpdatedy(now);
        hcptms.setUpdatuid(userId);
        getHCptmsDAO().insert(hcptms);
    }

    /**
     * 徴収パターンのキーで検索条件を作る。
     */
    protected GkmgPtnuRequest keyRequest(String cyptsbcd, String cyoptncd) {
        // Only the two keys are set; firstResult and maxResults stay null, so findHCyptnList runs
        // without a row window.
        GkmgPtnuRequest request = new GkmgPtnuRequest();
        request.setCyptsbcd(cyptsbcd);
        request.setCyoptncd(cyoptncd);
        return request;
    }
}
