/*
 * Maintains school accounts together with the usage-system rows keyed by the account code. Reads
 * go through the screen DAO, while writes use the table DAOs. Create refuses an account code that
 * already exists. Update and delete return false when the account row is not affected. Otherwise
 * they replace or remove every usage-system row for that account code and the school account kind.
 * Every successful write then clears the thread-local cache.
 */
package com.belnonex.campus.system.hojin.hojn.gkzu.app.impl;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HGkkoz;
import com.belnonex.campus.domain.entity.HUsecd;
import com.belnonex.campus.domain.hojin.dao.HGkkozDAO;
import com.belnonex.campus.domain.hojin.dao.HUsecdDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.cache.ThreadLocalCacheManager;
import com.belnonex.campus.system.hojin.hojn.gkzu.app.HojnGkzuAppService;
import com.belnonex.campus.system.hojin.hojn.gkzu.bean.HojnGkzuReqRes;
import com.belnonex.campus.system.hojin.hojn.gkzu.dao.HojnGkzuDAO;

import java.util.List;

/**
 * 学校口座サービス実装クラス<br/>
 * 学校口座と、その利用システム（識別区分：学校口座）を登録・更新・削除します。
 */
public class HojnGkzuAppServiceImpl implements HojnGkzuAppService {

    /** 学校口座DAO */
    private HojnGkzuDAO hojnGkzuDAO;

    /** 学校口座テーブルDAO */
    private HGkkozDAO hgkkozDAO;

    /** 利用システムテーブルDAO */
    private HUsecdDAO husecdDAO;

    public HojnGkzuDAO getHojnGkzuDAO() {
        return hojnGkzuDAO;
    }

    @DAO
    public void setHojnGkzuDAO(HojnGkzuDAO hojnGkzuDAO) {
        this.hojnGkzuDAO = hojnGkzuDAO;
    }

    public HGkkozDAO getHgkkozDAO() {
        return hgkkozDAO;
    }

    @DAO
    public void setHgkkozDAO(HGkkozDAO hgkkozDAO) {
        this.hgkkozDAO = hgkkozDAO;
    }

    public HUsecdDAO getHusecdDAO() {
        return husecdDAO;
    }

    @DAO
    public void setHusecdDAO(HUsecdDAO husecdDAO) {
        this.husecdDAO = husecdDAO;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<HojnGkzuReqRes> findGkkozList(HojnGkzuReqRes hojnGkzuRequest) throws IllegalArgumentException {
        Assert.notNull(hojnGkzuRequest, "hojnGkzuRequestにnullを指定することはできません");
        return getHojnGkzuDAO().selectGkkozList(hojnGkzuRequest);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public HGkkoz findHGkkoztblByGakkozcd(String gakkozcd) throws IllegalArgumentException {
        Assert.notNull(gakkozcd, "gakkozcdにnullを指定することはできません");
        // Returns null when no account has this code; createGkzuPanel treats a non-null result as
        // a duplicate.
        return getHojnGkzuDAO().findHGkkoztblByGakkozcd(gakkozcd);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<HUsecd> findHUsecdList(HUsecd hUsecd) throws IllegalArgumentException {
        Assert.notNull(hUsecd, "hUsecdにnullを指定することはできません");
        return getHojnGkzuDAO().findHUsecdtbl(hUsecd);
    }

    /**
     * 学校口座と、その利用システムを削除します。学校口座が削除できなければfalseを返します。
     * {@inheritDoc}
     */
    @Override
    public boolean deleteGkzuPanel(HGkkoz hGkkoz) throws IllegalArgumentException {
        Assert.notNull(hGkkoz, "hGkkozにnullを指定することはできません");
        // A zero count means no account row matched, so the method returns before touching the
        // usage-system rows.
        if (getHgkkozDAO().delete(hGkkoz) == 0) {
            return false;
        }
        // Removes every usage-system row of the account, however many there are, including none.
        getHusecdDAO().deleteCollective(usecdKey(hGkkoz));
        // screens read account names through the account cache of this thread
        ThreadLocalCacheManager.clearCache();
        return true;
    }

    /**
     * 学校口座と、チェックされた利用システムを登録します。学校口座が既に登録されていればfalseを返します。
     * {@inheritDoc}
     */
    @Override
    public boolean createGkzuPanel(HGkkoz hGkkoz, List<HUsecd> hUsecd) throws IllegalArgumentException {
        Assert.notNull(hGkkoz, "hGkkozにnullを指定することはできません");
        // A null account code fails the non-null assertion inside the lookup before anything is
        // inserted.
        if (findHGkkoztblByGakkozcd(hGkkoz.getGakkozcd()) != null) {
            return false;
        }
        // The account row comes first, then its system rows, which are inserted exactly as passed.
        getHgkkozDAO().insert(hGkkoz);
        insertHUsecd(hUsecd);
        ThreadLocalCacheManager.clearCache();
        return true;
    }

    /**
     * 学校口座を更新し、利用システムをチェックされたものに置き換えます。学校口座が更新できなければfalseを返します。
     * {@inheritDoc}
     */
    @Override
    public boolean updateGkzuPanel(HGkkoz hGkkoz, List<HUsecd> hUsecd) throws IllegalArgumentException {
        Assert.notNull(hGkkoz, "hGkkozにnullを指定することはできません");
        // On zero updated rows the method stops before the usage-system rows are touched.
        if (getHgkkozDAO().update(hGkkoz) == 0) {
            return false;
        }
        // Delete followed by insert makes the stored rows equal the passed list; a null or empty
        // list leaves the account with no usage-system rows.
        getHusecdDAO().deleteCollective(usecdKey(hGkkoz));
        insertHUsecd(hUsecd);
        ThreadLocalCacheManager.clearCache();
        return true;
    }

    /** 学校口座の利用システムすべてを指すキー */
    private HUsecd usecdKey(HGkkoz hGkkoz) {
        // Only the code and the kind are set, so the collective delete matches every system row of
        // the account, e.g. account A01 loses all rows with code A01 of the school account kind.
        HUsecd key = new HUsecd();
        key.setCodeCd(hGkkoz.getGakkozcd());
        key.setCodsbtkn(KubunHojin.CODSBTKN_GKKOZ.getValue());
        return key;
    }

    /**
     * A null list is treated like an empty one. Each record is inserted one by one as given,
     * without checking that its code matches the account.
     */
    private void insertHUsecd(List<HUsecd> hUsecd) {
        if (hUsecd != null) {
            for (HUsecd record : hUsecd) {
                getHusecdDAO().insert(record);
            }
        }
    }
}
