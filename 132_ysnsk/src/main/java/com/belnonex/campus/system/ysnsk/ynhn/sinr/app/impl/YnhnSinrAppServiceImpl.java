/*
 * Inquiry service for applied budgets. Whether a budget system exists is checked through
 * HYsntkDAO, and the two list lookups pass straight through to the shared YsnskComDAO. Both DAOs
 * are injected through @DAO setters and read through the getters.
 */
package com.belnonex.campus.system.ysnsk.ynhn.sinr.app.impl;

import com.belnonex.campus.domain.entity.HYsntk;
import com.belnonex.campus.domain.entity.HYsntkKey;
import com.belnonex.campus.domain.hojin.dao.HYsntkDAO;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMoktekRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMoktekResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMoktekYosanRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMoktekYosanResponse;
import com.belnonex.campus.domain.ysnsk.common.dao.YsnskComDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.ysnsk.ynhn.sinr.app.YnhnSinrAppService;

import java.util.List;

/**
 * 申請予算照会のアプリケーションサービスです。
 */
public class YnhnSinrAppServiceImpl implements YnhnSinrAppService {

    /** 予算共通DAO */
    private YsnskComDAO ysnskComDAO;

    /** 予算体系DAO */
    private HYsntkDAO hYsntkDAO;

    @Override
    public boolean isExistsHYsntk(HYsntkKey key) throws IllegalArgumentException {
        // Builds a criteria entity from the key's company, system and budget-system codes, leaving
        // all other fields unset. It returns true when the list search finds at least one row.
        Assert.notNull(key, "keyにnullを指定することはできません");
        HYsntk cond = new HYsntk();
        cond.setKaisyocd(key.getKaisyocd());
        cond.setYsntkecd(key.getYsntkecd());
        cond.setYsnsyocd(key.getYsnsyocd());
        return !getHYsntkDAO().findHYsntkList(cond).isEmpty();
    }

    @Override
    public List<FindMoktekResponse> findMoktkList(FindMoktekRequest request) throws IllegalArgumentException {
        // This method has no null check, so null handling is left to YsnskComDAO; the same applies
        // to findMoysnList below.
        return getYsnskComDAO().findMoktkList(request);
    }

    @Override
    public List<FindMoktekYosanResponse> findMoysnList(FindMoktekYosanRequest request) throws IllegalArgumentException {
        return getYsnskComDAO().findMoysnList(request);
    }

    /**
     * @return 予算共通DAO
     */
    public YsnskComDAO getYsnskComDAO() {
        return ysnskComDAO;
    }

    /**
     * @param ysnskComDAO 予算共通DAO
     */
    @DAO
    public void setYsnskComDAO(YsnskComDAO ysnskComDAO) {
        this.ysnskComDAO = ysnskComDAO;
    }

    /**
     * @return 予算体系DAO
     */
    public HYsntkDAO getHYsntkDAO() {
        return hYsntkDAO;
    }

    /**
     * @param hYsntkDAO 予算体系DAO
     */
    @DAO
    public void setHYsntkDAO(HYsntkDAO hYsntkDAO) {
        this.hYsntkDAO = hYsntkDAO;
    }
}
