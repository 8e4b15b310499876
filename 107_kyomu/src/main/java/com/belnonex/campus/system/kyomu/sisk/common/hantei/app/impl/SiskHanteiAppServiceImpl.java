/*
 * Service for judgment groups (Hanjy) and their children: Hanme, Sykjy, Sykgr, and the Sykkm held
 * by each Sykgr. Reads pass straight to the matching DAO. Sykgr is read through SiskHanteiDAO
 * together with its subjects. The getNext methods return the DAO's maximum plus one, or 1 when
 * there is no row. Saving writes the Hanjy, deletes every child under its key, and recreates the
 * children from the given lists. Deleting removes the children first and the Hanjy last. The seven
 * DAOs are injected through @DAO setters.
 */
package com.belnonex.campus.system.kyomu.sisk.common.hantei.app.impl;

import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Hanjy;
import com.belnonex.campus.domain.HanjyPK;
import com.belnonex.campus.domain.Hanme;
import com.belnonex.campus.domain.Sykgr;
import com.belnonex.campus.domain.Sykjy;
import com.belnonex.campus.domain.Sykkm;
import com.belnonex.campus.domain.crclm.dao.CrclmDAO;
import com.belnonex.campus.domain.hante.bean.FindHanjyListRequest;
import com.belnonex.campus.domain.hante.dao.HanjyDAO;
import com.belnonex.campus.domain.hante.dao.HanmeDAO;
import com.belnonex.campus.domain.hante.dao.SykgrDAO;
import com.belnonex.campus.domain.hante.dao.SykjyDAO;
import com.belnonex.campus.domain.hante.dao.SykkmDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.app.SiskHanteiAppService;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.bean.SiskHanteiRequest;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.bean.SiskHanteiResponse;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.dao.SiskHanteiDAO;

import java.util.List;

/**
 * 成績判定アプリケーションサービス実装クラス。<br>
 * 判定群（判定）と配下の判定明細、判定明細上（修得条件）、判定明細下（修得グループ・科目）を扱います。
 */
public class SiskHanteiAppServiceImpl implements SiskHanteiAppService {

    /** 進級卒業判定検索DAO */
    private SiskHanteiDAO siskHanteiDAO;

    /** 判定DAO */
    private HanjyDAO hanjyDAO;

    /** 判定明細DAO */
    private HanmeDAO hanmeDAO;

    /** 判定明細上DAO */
    private SykjyDAO sykjyDAO;

    /** 判定明細下DAO */
    private SykgrDAO sykgrDAO;

    /** 修得グループ科目DAO */
    private SykkmDAO sykkmDAO;

    /** カリキュラムDAO */
    private CrclmDAO crclmDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<SiskHanteiResponse> findHanjyList(SiskHanteiRequest request) throws IllegalArgumentException {
        return getSiskHanteiDAO().findHanjyList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Hanjy findUniqueHanjy(HanjyPK hanjyPK) throws IllegalArgumentException {
        return getHanjyDAO().findByPrimaryKey(hanjyPK);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer getNextHanjyNo(HanjyPK hanjyPK) throws IllegalArgumentException {
        // This and the next two methods share next, so an empty key range starts numbering at 1.
        return next(getHanjyDAO().getMaxHanjyNo(hanjyPK));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer getNextSortNo(HanjyPK hanjyPK) throws IllegalArgumentException {
        return next(getHanjyDAO().getMaxSortNo(hanjyPK));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer getNextYuusen(HanjyPK hanjyPK) throws IllegalArgumentException {
        return next(getHanjyDAO().getMaxYuusen(hanjyPK));
    }

    /**
     * 最大値の次の値を返します（該当なしの場合は1）。
     * @param max 最大値
     * @return 次の値
     */
    private Integer next(Integer max) {
        // For example, a maximum of 7 gives 8, and a null maximum gives 1.
        return max == null ? Integer.valueOf(1) : Integer.valueOf(max.intValue() + 1);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Hanme> findHanmeList(HanjyPK hanjyPK) throws IllegalArgumentException {
        return getHanmeDAO().findHanmeList(hanjyPK);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Sykjy> findSykjyList(HanjyPK hanjyPK) throws IllegalArgumentException {
        return getSykjyDAO().findSykjyList(hanjyPK);
    }

    /**
     * {@inheritDoc}
     * 画面で修得グループの科目を扱うため、科目とともに取得します。
     */
    @Override
    public List<Sykgr> findSykgrList(HanjyPK hanjyPK) throws IllegalArgumentException {
        // This goes through SiskHanteiDAO instead of SykgrDAO so that each group's subjects are
        // fetched with it.
        return getSiskHanteiDAO().findSykgrKamokList(hanjyPK);
    }

    /**
     * {@inheritDoc}
     * 判定群を登録・更新し、配下の明細を削除してから画面の内容で登録し直します。
     */
    @Override
    public void createOrUpdateHanjyAndHanmeChildren(Hanjy hanjy, List<Hanme> hanmeList, List<Sykjy> sykjyList,
            List<Sykgr> sykgrList) throws IllegalArgumentException {
        Assert.notNull(hanjy, "hanjyにnullを指定することはできません");
        // The Hanjy is written first. Children are deleted by its key, but recreated with whatever
        // keys the given child objects carry.
        getHanjyDAO().createOrUpdate(hanjy);
        deleteAllHanmeChildren(hanjy.getComp_id());
        createAllHanmeChildren(hanmeList, sykjyList, sykgrList);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteAllHanmeChildren(HanjyPK hanjyPK) throws IllegalArgumentException {
        Assert.notNull(hanjyPK, "hanjyPKにnullを指定することはできません");
        // The deletion order is the exact reverse of createAllHanmeChildren: Sykjy, then Sykkm
        // before the Sykgr that holds them, then Hanme last.
        getSykjyDAO().deleteSykjies(hanjyPK);
        getSykkmDAO().deleteAllSykkms(hanjyPK);
        getSykgrDAO().deleteAllSykgrs(hanjyPK);
        getHanmeDAO().deleteHanmes(hanjyPK);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteHanjy(Hanjy hanjy) throws IllegalArgumentException {
        Assert.notNull(hanjy, "hanjyにnullを指定することはできません");
        // The children are removed before the Hanjy itself.
        deleteAllHanmeChildren(hanjy.getComp_id());
        getHanjyDAO().delete(hanjy);
    }

    /**
     * {@inheritDoc}
     * 修得グループが持つ科目も登録します。
     */
    @Override
    public void createAllHanmeChildren(List<Hanme> hanmeList, List<Sykjy> sykjyList, List<Sykgr> sykgrList)
            throws IllegalArgumentException {
        // A null list is skipped. An empty list is still passed to createEntities.
        if (hanmeList != null) {
            getHanmeDAO().createEntities(hanmeList);
        }
        if (sykgrList != null) {
            // Groups are written before their Sykkm rows, and Hanme before both; Sykjy comes last.
            getSykgrDAO().createEntities(sykgrList);
            for (Sykgr sykgr : sykgrList) {
                if (sykgr.getSykkms() != null) {
                    // Each group's Sykkm collection is copied into a new ArrayList for
                    // createEntities. A group with a null collection adds nothing.
                    getSykkmDAO().createEntities(new java.util.ArrayList<Sykkm>(sykgr.getSykkms()));
                }
            }
        }
        if (sykjyList != null) {
            getSykjyDAO().createEntities(sykjyList);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Hanjy> findHanjyListByHanjyRequestAndYuusen(FindHanjyListRequest request, Integer yuusen)
            throws IllegalArgumentException {
        return getHanjyDAO().findHanjyListByHanjyRequestAndYuusen(request, yuusen);
    }

    /**
     * カリキュラムを分野・カリキュラム科目とともに取得します（画面の分野配置が読みます）。
     */
    @Override
    public Crclm findUniqueCrclm(String crclumcd) throws IllegalArgumentException {
        // The two names ask the DAO to load bunyas and crkmrs together with the Crclm.
        return getCrclmDAO().findByPrimaryKey(crclumcd, "bunyas", "crkmrs");
    }

    public SiskHanteiDAO getSiskHanteiDAO() {
        return siskHanteiDAO;
    }

    @DAO
    public void setSiskHanteiDAO(SiskHanteiDAO siskHanteiDAO) {
        this.siskHanteiDAO = siskHanteiDAO;
    }

    public HanjyDAO getHanjyDAO() {
        return hanjyDAO;
    }

    @DAO
    public void setHanjyDAO(HanjyDAO hanjyDAO) {
        this.hanjyDAO = hanjyDAO;
    }

    public HanmeDAO getHanmeDAO() {
        return hanmeDAO;
    }

    @DAO
    public void setHanmeDAO(HanmeDAO hanmeDAO) {
        this.hanmeDAO = hanmeDAO;
    }

    public SykjyDAO getSykjyDAO() {
        return sykjyDAO;
    }

    @DAO
    public void setSykjyDAO(SykjyDAO sykjyDAO) {
        this.sykjyDAO = sykjyDAO;
    }

    public SykgrDAO getSykgrDAO() {
        return sykgrDAO;
    }

    @DAO
    public void setSykgrDAO(SykgrDAO sykgrDAO) {
        this.sykgrDAO = sykgrDAO;
    }

    public SykkmDAO getSykkmDAO() {
        return sykkmDAO;
    }

    @DAO
    public void setSykkmDAO(SykkmDAO sykkmDAO) {
        this.sykkmDAO = sykkmDAO;
    }

    public CrclmDAO getCrclmDAO() {
        return crclmDAO;
    }

    @DAO
    public void setCrclmDAO(CrclmDAO crclmDAO) {
        this.crclmDAO = crclmDAO;
    }
}
