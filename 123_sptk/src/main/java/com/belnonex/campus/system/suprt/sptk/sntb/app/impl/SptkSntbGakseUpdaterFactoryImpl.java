/*
 * Factory that lists the student-information categories the bulk reflection can apply and builds
 * an updater for one of them. Its four DAOs are injected through the setters and handed unchanged
 * to every updater it creates, so all setters must run before buildUpdater is called.
 */
package com.belnonex.campus.system.suprt.sptk.sntb.app.impl;

import com.belnonex.campus.domain.common.suprt.KubunSuprt;
import com.belnonex.campus.domain.gakse.dao.GakseDAO;
import com.belnonex.campus.domain.kojin.dao.KojinDAO;
import com.belnonex.campus.domain.kojin.dao.SikakDAO;
import com.belnonex.campus.domain.suprt.dao.TSnkjnDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.suprt.sptk.sntb.app.SptkSntbGakseUpdater;
import com.belnonex.campus.system.suprt.sptk.sntb.app.SptkSntbGakseUpdaterFactory;

import java.util.Arrays;
import java.util.List;

/**
 * 学生情報更新処理のファクトリの実装です。<br>
 * 学籍基本(申請の個人情報 T_SNKJNTBL)と資格(申請の資格 T_SNSKKTBL)の更新処理を作成します。
 * 住所は申請ごとの住所を持つテーブルが無いため、反映できる区分に含めません。
 */
public class SptkSntbGakseUpdaterFactoryImpl implements SptkSntbGakseUpdaterFactory {

    /** 学生DAO */
    private GakseDAO gakseDAO;

    /** 申請個人情報DAO */
    private TSnkjnDAO tSnkjnDAO;

    /** 個人DAO */
    private KojinDAO kojinDAO;

    /** 資格DAO */
    private SikakDAO sikakDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<KubunSuprt> getAvailableKubunList() {
        // Returns exactly two categories. The batch skips 申請 of any other category before it calls
        // buildUpdater.
        return Arrays.asList(KubunSuprt.GAKUSEJOHO_GAKUSEKIHON, KubunSuprt.GAKUSEJOHO_SIKAKU);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SptkSntbGakseUpdater buildUpdater(KubunSuprt kubun) {
        // Rejects any other category, so an updater is never built for a category its update
        // method does not handle.
        Assert.isTrue(getAvailableKubunList().contains(kubun), "反映できない学生情報区分です");
        // Builds a fresh updater on each call, sharing the injected DAOs. If a setter has not run,
        // the updater receives null for that DAO.
        return new SptkSntbGakseUpdaterImpl(kubun, getGakseDAO(), getTSnkjnDAO(), getKojinDAO(), getSikakDAO());
    }

    /**
     * @return 学生DAO
     */
    public GakseDAO getGakseDAO() {
        return gakseDAO;
    }

    /**
     * @param gakseDAO 学生DAO
     */
    @DAO
    public void setGakseDAO(GakseDAO gakseDAO) {
        this.gakseDAO = gakseDAO;
    }

    /**
     * @return 申請個人情報DAO
     */
    public TSnkjnDAO getTSnkjnDAO() {
        return tSnkjnDAO;
    }

    /**
     * @param tSnkjnDAO 申請個人情報DAO
     */
    @DAO
    public void setTSnkjnDAO(TSnkjnDAO tSnkjnDAO) {
        this.tSnkjnDAO = tSnkjnDAO;
    }

    /**
     * @return 個人DAO
     */
    public KojinDAO getKojinDAO() {
        return kojinDAO;
    }

    /**
     * @param kojinDAO 個人DAO
     */
    @DAO
    public void setKojinDAO(KojinDAO kojinDAO) {
        this.kojinDAO = kojinDAO;
    }

    /**
     * @return 資格DAO
     */
    public SikakDAO getSikakDAO() {
        return sikakDAO;
    }

    /**
     * @param sikakDAO 資格DAO
     */
    @DAO
    public void setSikakDAO(SikakDAO sikakDAO) {
        this.sikakDAO = sikakDAO;
    }
}
